/*
 * Builds one notification row for a telemedicine appointment. The constructor stores the
 * appointment, its creation time and the read flag, then initView inflates the bound layout and
 * fills it once. The title, datetime and doctor lines come straight from the appointment. The time
 * line is the creation time turned into relative text by TimeAgo. Taps on the content or delete
 * area reach the OnItemClickListener as View or Delete events.
 */
package com.alrino.sirirajconnect.features.telemed.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.EventViewType
import com.alrino.sirirajconnect.databinding.NotificationTelemedAppointmentBinding
import com.alrino.sirirajconnect.features.telemed.model.NotifyTelemedAppointment
import com.alrino.sirirajconnect.util.TimeAgo

import java.text.ParseException
import java.text.SimpleDateFormat

class NotificationTelemedAppointmentLayout : FrameLayout {

    private var binding: NotificationTelemedAppointmentBinding? = null
    private var onItemClickListener: OnItemClickListener? = null
    private lateinit var mCtx: Context
    private var createDatel: String? = null
    private var notifyTelemedAppointment: NotifyTelemedAppointment? = null
    private var isRead: Boolean = false
    private var language: String? = null

    constructor(
        context: Context,
        notifyTelemedAppointment: NotifyTelemedAppointment?,
        createDate: String?,
        isRead: Boolean,
        language: String
    ) : super(context) {
        mCtx = context
        this.createDatel = createDate
        this.notifyTelemedAppointment = notifyTelemedAppointment
        this.isRead = isRead
        this.language = language
        initView()
    }

    /**
     * Used when inflated from XML: no appointment or read flag is given, so initView shows the
     * unread icon and leaves the text fields empty.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mCtx = context
        initView()
    }

    /**
     * Can be called after construction, because the click handlers read this field only when
     * tapped; null makes taps do nothing.
     */
    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        onItemClickListener = mOnItemClickListener
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.notification_telemed_appointment,
            this,
            false
        )
        addView(binding?.root, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        // An unread row keeps the icon visible, and a read row hides it along with its space.
        if (isRead) {
            binding?.readIcon?.visibility = View.GONE
        } else {
            binding?.readIcon?.visibility = View.VISIBLE
        }

        binding?.title?.text = notifyTelemedAppointment?.appointmentTitle
        binding?.body1?.text = notifyTelemedAppointment?.notificationDatetime
        binding?.body2?.text = notifyTelemedAppointment?.doctorName

        val input_date = "dd/MM/yyyy HH:mm:ss"
        val dateFormat = SimpleDateFormat(input_date)


        // A null creation time leaves the time line as the layout set it; otherwise day/month/year
        // 24-hour text parses to a Date for TimeAgo.
        if (createDatel != null) try {
            val date= dateFormat.parse(createDatel)

            val ago= TimeAgo.timeAgo(mCtx,date!!)
            binding?.time?.text= ago
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Each area only sends an event, so the listener decides what View and Delete do.
        binding?.contentContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.View)
        }

        binding?.deleteContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.Delete)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(event: EventViewType)
    }
}
