/*
 * Shows one queue notification as a FrameLayout. The first constructor stores a model, a read flag
 * and a creation date, then initCustomView inflates the layout and fills it once. A check-in
 * status of "Fail" shows a failure title and description and hides the queue rows; otherwise the
 * queue name, location, your number and waiting count show. Taps on the content and delete areas
 * go to the listener as View or Delete events carrying the model. The listener is read only at tap
 * time, so it can be set after construction.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.EventViewType
import com.alrino.sirirajconnect.common.extension.getDataOrHyphen
import com.alrino.sirirajconnect.data.model.NotifyDescQueueModel
import com.alrino.sirirajconnect.databinding.CustomNotiQueueBinding
import com.alrino.sirirajconnect.util.TimeAgo

class CustomQueueNotificationItem : FrameLayout
{
    private var binding: CustomNotiQueueBinding? = null
    private var mCtx: Context? = null
    private var isRead: Boolean = false
    private var createDate: String? = null
    private var notifyDescQueueModel: NotifyDescQueueModel? = null
    private var onItemClickListener: OnItemClickListener? = null


    // Callers tell the two tap areas apart by the EventViewType passed with the model.
    interface OnItemClickListener
    {
        fun onItemClick(event: EventViewType, notifyDescQueueModel: NotifyDescQueueModel)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?)
    {
        this.onItemClickListener = onItemClickListener
    }

    constructor(
        context: Context,
        notifyDescQueueModel: NotifyDescQueueModel?,
        isRead: Boolean,
        createDate: String?
    ) : super(context)
    {
        mCtx = context

        this.isRead = isRead
        this.createDate = createDate
        this.notifyDescQueueModel = notifyDescQueueModel

        initCustomView()
    }

    // The XML constructor leaves the model and createDate null and isRead false, so the view shows
    // the non-fail layout with hyphens and "0" and gets no click handlers.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        mCtx = context

        initCustomView()
    }

    private fun initCustomView()
    {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.custom_noti_queue,
                this,
                false
            )

        addView(binding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // The null, empty and "null" checks are already covered by the last equality; only an
        // exact, case-sensitive "Fail" picks the failure layout.
        if (notifyDescQueueModel?.checkinStatus != null && (notifyDescQueueModel?.checkinStatus?.isNotEmpty() == true) && notifyDescQueueModel?.checkinStatus !=
            "null" && notifyDescQueueModel?.checkinStatus == "Fail")
        {
            binding?.title?.text = mCtx?.getString(R.string.register_queue_fail)
            binding?.body?.text = notifyDescQueueModel?.checkinDesc
            binding?.body?.visibility = VISIBLE
            binding?.location?.visibility = GONE
            binding?.locationQueueImageView?.visibility = GONE
            binding?.yourQueueLabel?.visibility = GONE
            binding?.yourQueue?.visibility = GONE
            binding?.currentQueueLabel?.visibility = GONE
            binding?.currentQueue?.visibility = GONE
            binding?.waitingQueueLabel?.visibility = GONE
            binding?.waitingQueue?.visibility = GONE
        }
        else
        {
            // also hands queueName through unchanged, so the title is set to null text when the
            // model or name is missing.
            notifyDescQueueModel?.queueName.also { binding?.title?.text = it }

            binding?.location?.visibility = VISIBLE
            binding?.locationQueueImageView?.visibility = VISIBLE
            binding?.yourQueueLabel?.visibility = VISIBLE
            binding?.yourQueue?.visibility = VISIBLE
            // The current queue row is hidden in both branches, even though its text is still
            // filled in below.
            binding?.currentQueueLabel?.visibility = GONE
            binding?.currentQueue?.visibility = GONE
            binding?.waitingQueueLabel?.visibility = VISIBLE
            binding?.waitingQueue?.visibility = VISIBLE
            binding?.body?.visibility = GONE
        }

        // Handlers are attached only for a non-null model, so taps on a view built from XML do
        // nothing.
        notifyDescQueueModel?.let { data ->
            binding?.contentContainer?.setOnClickListener {
                onItemClickListener?.onItemClick(
                    EventViewType.View,
                    data
                )
            }
        }

        binding?.location?.text = notifyDescQueueModel?.location

        // Red when urgent or nothing is waiting, yellow on a warning, primary colour otherwise
        if ((notifyDescQueueModel?.amountQueueForWaiting?.toIntOrNull()
                ?: 0) > 0 && notifyDescQueueModel?.isUrgent != true &&
            !(notifyDescQueueModel?.isUrgent == false && notifyDescQueueModel?.isWarning == true)
        )
        {
            // For example, waiting "3" with isUrgent null and isWarning true lands here, because
            // the yellow branch needs isUrgent to be exactly false. A non-numeric count such as
            // "abc" parses as 0 and falls to red.
            binding?.yourQueue?.setTextColor(resources.getColor(R.color.colorPrimary, null))
            binding?.waitingQueue?.setTextColor(resources.getColor(R.color.colorPrimary, null))
        }
        else if ((notifyDescQueueModel?.amountQueueForWaiting?.toIntOrNull() ?: 0) > 0
            && notifyDescQueueModel?.isUrgent == false && notifyDescQueueModel?.isWarning == true
        )
        {
            binding?.yourQueue?.setTextColor(resources.getColor(R.color.font_yellow, null))
            binding?.waitingQueue?.setTextColor(resources.getColor(R.color.font_yellow, null))
        }
        else
        {
            binding?.yourQueue?.setTextColor(resources.getColor(R.color.red, null))
            binding?.waitingQueue?.setTextColor(resources.getColor(R.color.red, null))
        }

        binding?.currentQueue?.text = notifyDescQueueModel?.currentQueue?.getDataOrHyphen()

        binding?.yourQueue?.text = notifyDescQueueModel?.queueNo?.getDataOrHyphen()

        // A missing or empty count shows "0", but a non-numeric count is shown as it is, while the
        // colour logic above treats it as 0.
        if (notifyDescQueueModel?.amountQueueForWaiting != null && notifyDescQueueModel?.amountQueueForWaiting?.isNotEmpty() == true)
            binding?.waitingQueue?.text = notifyDescQueueModel?.amountQueueForWaiting
        else
            binding?.waitingQueue?.text = "0"

        // The unread marker shows only while isRead is false.
        binding?.readIcon?.visibility = if (isRead) GONE else VISIBLE

        // The stored date string is parsed with this pattern to build the relative time text.
        binding?.time?.text = TimeAgo.timeAgoCommon(
            context,
            "dd/MM/yyyy hh:mm:ss",
            createDate
        )

        // The model field is set only in the constructor, so once the let has seen it non-null,
        // the later !! holds when the delete area is tapped.
        notifyDescQueueModel?.let {
            binding?.deleteContainer?.setOnClickListener {
                onItemClickListener?.onItemClick(
                    EventViewType.Delete,
                    notifyDescQueueModel!!
                )
            }
        }
    }
}
