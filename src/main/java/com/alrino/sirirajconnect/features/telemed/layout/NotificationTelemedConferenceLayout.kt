/*
 * Builds one notification row for a telemedicine conference, with the same flow as the appointment
 * row. The constructor stores the conference, its creation time and the read flag, then initView
 * inflates the layout and fills it once. Besides the title and message, the row can show an
 * underlined link made of the server URL followed by the room name. The link is hidden when there
 * is no server URL. Taps on the content and delete areas become View and Delete events for the
 * listener.
 */
package com.alrino.sirirajconnect.features.telemed.layout

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.EventViewType
import com.alrino.sirirajconnect.databinding.NotificationTelemedConferenceBinding
import com.alrino.sirirajconnect.features.telemed.model.NotifyTelemedConference
import com.alrino.sirirajconnect.util.TimeAgo

import java.text.ParseException
import java.text.SimpleDateFormat

class NotificationTelemedConferenceLayout : FrameLayout {

    /**
     * Declared lateinit, so initView must run before any access; both constructors call it first.
     */
    private lateinit var binding: NotificationTelemedConferenceBinding
    private var onItemClickListener: OnItemClickListener? = null
    private lateinit var mCtx: Context
    private var createDate: String? = null
    private var notifyTelemedConference: NotifyTelemedConference? = null
    private var isRead: Boolean = false
    private var language: String? = null

    /**
     * Read only inside the click handlers, so it can be set after the row is built.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    constructor(
        context: Context,
        notifyTelemedConference: NotifyTelemedConference?,
        createDate: String?,
        isRead: Boolean,
        language: String?
    ) : super(context) {
        mCtx = context
        this.createDate = createDate
        this.notifyTelemedConference = notifyTelemedConference
        this.isRead = isRead
        this.language = language
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mCtx = context
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.notification_telemed_conference,
            this,
            false
        )
        addView(binding.root, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))

        // A read row hides the icon and its space, and an unread row shows it.
        if (isRead) {
            binding.readIcon.visibility = View.GONE
        } else {
            binding.readIcon.visibility = View.VISIBLE
        }

        val input_date = "dd/MM/yyyy HH:mm:ss"
        val dateFormat = SimpleDateFormat(input_date)


        try {
            // A null creation time becomes the empty string, which fails to parse and lands in the
            // catch below, so the time line keeps its layout text.
            val date= dateFormat.parse(createDate ?: "")

            val ago= TimeAgo.timeAgo(mCtx,date!!)
            binding.time.text= ago
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        binding.title.text = notifyTelemedConference?.conferenceTitle
        binding.body.text = notifyTelemedConference?.conferenceMessage

        // The link appears only for a non-empty serverUrl; a null or empty roomName then adds
        // nothing.
        if (!notifyTelemedConference?.serverUrl.isNullOrEmpty()) {
            binding.link.visibility = View.VISIBLE
            // With serverUrl "meet/" and roomName "r42", the text is "meet/r42", which is 8
            // characters.
            val content = "${notifyTelemedConference?.serverUrl ?: ""}${notifyTelemedConference?.roomName ?: ""}"
            val spanStr = SpannableString(content)
            // The span runs from 0 to content.length, so the whole text is underlined: all 8
            // characters in the example.
            spanStr.setSpan(UnderlineSpan(), 0, content.length, 0)
            binding.link.text = spanStr
        } else {
            binding.link.visibility = View.GONE
        }

        // Each area only sends an event, and what happens next is up to the listener.
        binding.contentContainer.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.View)
        }

        binding.deleteContainer.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.Delete)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(event: EventViewType)
    }
}
