/*
 * Builds one row of a referral notification list from a referral model, a creation date and a read
 * flag given to the constructor. initCustomView inflates the layout once and sets the unread
 * marker, relative time, title and body from those values. It also forwards taps on the content
 * and delete areas to the OnItemClickListener as View or Delete events, together with the model.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.EventViewType
import com.alrino.sirirajconnect.data.model.NotifyDescReferralModel
import com.alrino.sirirajconnect.databinding.CustomNotiReferralBinding
import com.alrino.sirirajconnect.util.TimeAgo
import com.alrino.sirirajconnect.util.Utility

class CustomReferralNotiItem : FrameLayout {
    private lateinit var mCtx: Context
    private var binding: CustomNotiReferralBinding? = null

    /**
     * The click lambdas read this field at tap time, so a listener set after construction still
     * receives events.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(event: EventViewType, notifyDescReferralModel: NotifyDescReferralModel?)
    }

    private var createDate: String? = null
    private var notifyDescReferralModel: NotifyDescReferralModel? = null
    private var isRead: Boolean = false

    /**
     * The fields must be assigned before initCustomView runs, because it reads createDate, the
     * model and isRead only once.
     */
    constructor(context: Context, notifyDescReferralModel: NotifyDescReferralModel?, createDate: String?, isRead: Boolean) : super(
        context
    ) {
        this.mCtx = context
        this.createDate = createDate
        this.notifyDescReferralModel = notifyDescReferralModel
        this.isRead = isRead
        initCustomView()
    }

    /**
     * Used for XML inflation, which leaves the model and createDate null and isRead false, so the
     * row shows the unread icon.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.mCtx = context
        initCustomView()
    }

    private fun initCustomView() {
        val inflater = LayoutInflater.from(context)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.custom_noti_referral,
            this,
            false
        )
        addView(binding?.root, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        if (isRead) {
            binding?.readIcon?.visibility = View.GONE
        } else {
            binding?.readIcon?.visibility = View.VISIBLE
        }

        // The relative time comes from the constructor's createDate, while the body text below
        // uses the model's own createDate.
        binding?.time?.text = TimeAgo.timeAgoCommon(
            context,
            "dd/MM/yyyy hh:mm:ss",
            createDate
        )

        binding?.contentContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.View, notifyDescReferralModel)
        }

        binding?.deleteContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.Delete, notifyDescReferralModel)
        }

        // createDate is "date time"; the time part is split into hour and minute
        val dateTimeParts = notifyDescReferralModel?.createDate?.split(" ".toRegex())?.toTypedArray()
        // A time part such as 14:30:00 splits on colons into 14, 30 and 00, so only the hour and
        // minute reach the text. getOrNull avoids an index exception when a part is missing.
        val time = dateTimeParts?.getOrNull(1)?.split(":".toRegex())?.toTypedArray()
        val dateTime = "${Utility.convertDateCommon(
            notifyDescReferralModel?.createDate,
            "dd/MM/yyyy hh:mm:ss"
        )} ${time?.getOrNull(0)}:${time?.getOrNull(1)} ${mCtx.getString(R.string.lbl_nor_th)}"

        binding?.body?.text = mCtx.getString(
            R.string.notification_referral_body,
            notifyDescReferralModel?.responseText,
            dateTime
        )
        binding?.title?.text = mCtx.getString(R.string.notification_referral_title)
    }
}
