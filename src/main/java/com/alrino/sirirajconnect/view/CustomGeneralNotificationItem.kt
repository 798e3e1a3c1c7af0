/*
 * Builds one swipeable row for a general notification. It inflates a data-binding layout and fills
 * the title, the short description and a relative time from the supplied data. It shows an unread
 * marker and forwards taps on the content or delete area to a listener as View or Delete events.
 * All setup runs once during construction. The listener is read only when a tap happens, so it can
 * be set after the view is built.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.EventViewType
import com.alrino.sirirajconnect.databinding.CustomNotiGeneralBinding
import com.alrino.sirirajconnect.features.telemed.model.NotifyGeneralData
import com.alrino.sirirajconnect.util.TimeAgo

class CustomGeneralNotificationItem : FrameLayout {

    /**
     * Assigned once in initCustomView and reached only through safe calls, so a failed inflation
     * leaves the row empty instead of throwing.
     */
    private var binding: CustomNotiGeneralBinding? = null
    /**
     * Read inside the click lambdas at tap time, so setting it after construction still takes
     * effect. While null, taps do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Must hold its final value before initCustomView runs, because that method reads it once to
     * lock or unlock dragging.
     */
    private var enableDelete: Boolean = true

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    private lateinit var mCtx: Context
    private var createDatel: String? = null
    private var notifyGeneralData: NotifyGeneralData? = null
    private var isRead = false
    private var notiId:Int? = null

    /**
     * Layout-inflation path: no notification data or date is supplied and isRead stays false, so
     * the texts are set from null values and the unread icon shows.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mCtx = context
        initCustomView()
    }

    /**
     * Every field is assigned before initCustomView because that method reads them only once.
     * Changing the data later would not refresh the row.
     */
    constructor(context: Context, notifyGeneralData: NotifyGeneralData?, createDatel: String?, isRead: Boolean, notiId: Int, enableDelete: Boolean = true) : super(context) {
        this.mCtx = context
        this.createDatel = createDatel
        this.notifyGeneralData = notifyGeneralData
        this.isRead = isRead
        this.notiId = notiId
        this.enableDelete = enableDelete
        initCustomView()
    }

    interface OnItemClickListener {
        fun onItemClick(event: EventViewType, notifyGeneralData: NotifyGeneralData?)
    }

    private fun initCustomView() {

        // Inflated with attachToRoot false, so the root must be added explicitly with MATCH_PARENT
        // params on the next step.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_noti_general, this, false
        )

        addView(binding?.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding?.contentContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.View, notifyGeneralData)
        }

        binding?.deleteContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.Delete, notifyGeneralData)
        }

        // Swiping to reveal the delete action is only allowed when deletion is enabled
        binding?.swipeRevealLayout?.setDragLocked(!enableDelete)

        // The icon marks unread items: it is visible only when isRead is false.
        if (isRead) {
            binding?.readIcon?.visibility = View.GONE
        } else {
            binding?.readIcon?.visibility = View.VISIBLE
        }

        binding?.title?.text = notifyGeneralData?.notificationTitle
        binding?.body?.text = notifyGeneralData?.shortNotificationDescription
        // The creation date string is handed to TimeAgo with this pattern, and the helper turns it
        // into relative text.
        binding?.time?.text = TimeAgo.timeAgoCommon(context, "dd/MM/yyyy hh:mm:ss", createDatel)

    }


}
