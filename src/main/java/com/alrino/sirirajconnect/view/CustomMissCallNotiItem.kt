/*
 * Builds one row for a missed-call notification. It inflates a data-binding layout, shows an
 * unread marker and sets the conference title. It renders the message with newlines turned into
 * HTML line breaks and shows a relative time from the creation date. Taps on the content and
 * delete areas reach an optional listener as View and Delete events carrying the model. All
 * binding happens once in initCustomView, so the data must arrive through the first constructor.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.EventViewType
import com.alrino.sirirajconnect.data.model.NotifyDescMissCallModel
import com.alrino.sirirajconnect.databinding.CustomNotiMissCallBinding
import com.alrino.sirirajconnect.util.TimeAgo

class CustomMissCallNotiItem : FrameLayout {

    private var binding: CustomNotiMissCallBinding? = null
    /**
     * Read at tap time inside the click lambdas, so it can be set after construction. While null,
     * taps are ignored.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    private lateinit var mCtx: Context
    private var createDatel: String? = null
    private var notifyDescMissCallModel: NotifyDescMissCallModel? = null
    private var isRead = false

    /**
     * Fields are set before initCustomView because that method reads them once and never rebinds.
     */
    constructor(context: Context, notifyDescMissCallModel: NotifyDescMissCallModel?, createDatel: String?, isRead: Boolean) : super(context) {
        this.mCtx = context
        this.createDatel = createDatel
        this.notifyDescMissCallModel = notifyDescMissCallModel
        this.isRead = isRead
        initCustomView()
    }

    /**
     * Layout-inflation path: no model or date is given, so texts come from null values and isRead
     * stays false.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mCtx = context
        initCustomView()
    }

    interface OnItemClickListener {
        fun onItemClick(event: EventViewType, notifyDescMissCallModel: NotifyDescMissCallModel?)
    }

    private fun initCustomView() {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_noti_miss_call, this, false
        )

        addView(binding?.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // The icon signals an unread item, so it is shown only when isRead is false.
        if (isRead) {
            binding?.readIcon?.visibility = View.GONE
        } else {
            binding?.readIcon?.visibility = View.VISIBLE
        }


        // Both handlers pass the model captured at construction, which stays null on the attribute
        // constructor path.
        binding?.contentContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.View, notifyDescMissCallModel)
        }

        binding?.deleteContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.Delete, notifyDescMissCallModel)
        }

        // A null model or title leaves the title empty.
        binding?.title?.text = notifyDescMissCallModel?.conferenceTitle


        // Line breaks in the message are rendered as HTML breaks
        binding?.body?.text = Html.fromHtml(notifyDescMissCallModel?.conferenceMessage?.replace("\n", "<br>") ?: "")


        // The creation date is parsed by TimeAgo with this pattern and shown as relative time.
        binding?.time?.text = TimeAgo.timeAgoCommon(context, "dd/MM/yyyy hh:mm:ss", createDatel)


    }


}
