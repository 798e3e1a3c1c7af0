/*
 * Shows a bottom sheet with gallery, camera and cancel choices and passes the tapped choice to an
 * OnSelectMenuListener. The constructor calls create(), which sets the inflated binding as
 * content, makes the sheet container transparent and routes the three views' clicks to onClick.
 * Gallery and camera taps leave the dialog open, and the listener receives it to handle the
 * choice. Cancel dismisses the dialog before notifying the listener.
 */
package com.alrino.sirirajconnect.common.dialog

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.DialogImageTargetBinding

class AttachImageDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme),
    View.OnClickListener {
    /**
     * Optional; with no listener set, gallery and camera taps do nothing and cancel only
     * dismisses.
     */
    private var listener: OnSelectMenuListener? = null
    /**
     * Inflated lazily on first access, which happens in create() while the constructor runs.
     */
    private val binding by lazy {
        DialogImageTargetBinding.inflate(layoutInflater)
    }

    init {
        create()
    }

    fun setOnSelectMenuListener(listener: OnSelectMenuListener?) {
        this.listener = listener
    }

    override fun create() {
        setContentView(binding.root)
        // Clears the default sheet background so the layout's own background shows through.
        window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(R.color.transparent)
        initializeUI()
        initializeListener()
    }

    private fun initializeListener() {
        with(binding) {
            tvGallery.setOnClickListener(this@AttachImageDialog)
            tvCamera.setOnClickListener(this@AttachImageDialog)
            tvCancel.setOnClickListener(this@AttachImageDialog)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_gallery -> onGalleryClicked(view)
            R.id.tv_camera -> onCameraClicked(view)
            R.id.tv_cancel -> onCancelClicked(view)
        }
    }

    private fun onGalleryClicked(view: View) {
        listener?.onGallery(this)
    }

    private fun onCameraClicked(view: View) {
        listener?.onCamera(this)
    }

    private fun onCancelClicked(view: View) {
        this.dismiss()
        listener?.onCancel(this)
    }

    private fun initializeUI() {

    }

    interface OnSelectMenuListener {
        fun onCamera(dialog: AttachImageDialog)
        fun onGallery(dialog: AttachImageDialog)
        fun onCancel(dialog: AttachImageDialog)
    }
}
