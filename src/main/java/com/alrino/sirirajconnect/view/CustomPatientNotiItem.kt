/*
 * Builds one patient notification row: a FrameLayout that inflates its layout once and fills in
 * the title, message, relative time and an optional underlined web link from the model. It also
 * shows an unread marker when the item has not been read. All display state is applied a single
 * time inside initCustomView, so constructor data must reach the fields before that call, and
 * later field changes never reach the views. Taps on the content and delete areas go to whichever
 * listener is registered at the moment of the tap, tagged View or Delete.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.EventViewType
import com.alrino.sirirajconnect.data.model.NotifyDescPatientModel
import com.alrino.sirirajconnect.databinding.CustomNotiPatientBinding
import com.alrino.sirirajconnect.util.TimeAgo

class CustomPatientNotiItem : FrameLayout {

    private var binding: CustomNotiPatientBinding? = null
    private lateinit var mCtx: Context
    private var createDatel: String? = null
    private var notifyDescPatientModel: NotifyDescPatientModel? = null
    private var isRead : Boolean = false
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * The listener is read when a tap happens, so registering it after construction still works;
     * passing null makes taps do nothing.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(event: EventViewType, notifyDescPatientModel: NotifyDescPatientModel?)
    }


    /**
     * Fields are assigned before initCustomView because that call reads them only once to fill the
     * views.
     */
    constructor(
        context: Context, notifyDescPatientModel: NotifyDescPatientModel?,
        createDatel: String?, isRead: Boolean
    ) : super(context) {
        mCtx = context
        this.createDatel = createDatel
        this.notifyDescPatientModel = notifyDescPatientModel
        this.isRead = isRead
        initCustomView()
    }

    /**
     * Path used when the view is created from XML, with no model, date or read flag. The row
     * therefore shows the unread marker and empty title and body.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mCtx = context
        initCustomView()
    }

    private fun initCustomView() {
        // Inflated without attaching, then added below with MATCH_PARENT params so the inflated
        // root fills this frame.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_noti_patient, this, false)
        val layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(binding?.root, layoutParams)

        // isRead defaults to false, so the marker stays visible unless the full constructor passed
        // true.
        if (isRead) {
            binding?.readIcon?.visibility = GONE
        } else {
            binding?.readIcon?.visibility = VISIBLE
        }

        binding?.contentContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.View, notifyDescPatientModel)
        }
        binding?.deleteContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.Delete, notifyDescPatientModel)
        }

        binding?.title?.text = notifyDescPatientModel?.notificationTitle
        binding?.body?.text = notifyDescPatientModel?.notificationMessage
        binding?.time?.text = TimeAgo.timeAgoCommon(context, "dd/MM/yyyy hh:mm:ss", createDatel)
        // A null or empty URL hides the link view. Otherwise the entire URL text is shown with an
        // underline span from index 0 to its length.
        if (notifyDescPatientModel?.notificationWebUrl.isNullOrEmpty())
            binding?.link?.visibility = GONE
        else {
            binding?.link?.visibility = VISIBLE
            val htmlString = notifyDescPatientModel?.notificationWebUrl
            val spanString = SpannableString(htmlString)
            spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
            binding?.link?.text = spanString
        }
    }

}
