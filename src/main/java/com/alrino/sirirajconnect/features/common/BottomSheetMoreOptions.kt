/*
 * Bottom sheet with a single text option whose label comes from MessageUiManager. Tapping it
 * reports "webBrowser" to the registered listener and then closes the sheet. The view is built in
 * init, so the listener can be set at any time before the tap.
 */
package com.alrino.sirirajconnect.features.common

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.util.MessageUiManager

class BottomSheetMoreOptions(context: Context) : BottomSheetDialog(context) {

	private var clickSheetListener: ClickSheetListener? = null

	init {
		setView()
	}

	private fun setView() {
		setContentView(R.layout.buttom_sheet_more_options)
		
		// The Material sheet container is made transparent so only the layout's own background
		// shows; the !! throws if the layout lacks either view.
		val bottomSheetInternal = findViewById<View>(R.id.design_bottom_sheet)!!
		bottomSheetInternal.setBackgroundResource(R.color.transparent)

		val tvClick: TextView = findViewById<TextView>(R.id.tvClick)!!
		tvClick.text = MessageUiManager.with(context).getMessageUi(1130028)

		tvClick.setOnClickListener {
			// With no listener set, the tap only dismisses the sheet.
			clickSheetListener?.onSheetClick("webBrowser")
			dismiss()
		}
	}

	interface ClickSheetListener {
		fun onSheetClick(from: String)
	}

	fun setClickListener(clickSheetListener: ClickSheetListener?) {
		this.clickSheetListener = clickSheetListener
	}
}
