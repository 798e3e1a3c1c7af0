/*
 * Builds one appointment-notification row by inflating the custom_appointment_noti layout into
 * this FrameLayout. It fills the date, time, title, relative age, location, type badge and clinic
 * line from a NotifyDescAppointmentModel. All filling happens once, inside initCustomView, so each
 * constructor must store its inputs before calling it. Taps on the delete and content areas are
 * forwarded to onItemClickListener together with the model.
 */
package com.alrino.sirirajconnect.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.EventViewType
import com.alrino.sirirajconnect.data.model.NotifyDescAppointmentModel
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.CustomAppointmentNotiBinding
import com.alrino.sirirajconnect.util.ConvertDateManager
import com.alrino.sirirajconnect.util.TimeAgo

class CustomAppointmentNotificationItem : FrameLayout {
    /**
     * This is read when a tap happens, not while binding, so it can be assigned after
     * construction. While it is null, taps do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        /**
         * The event is Delete or View, and the model is the one the row was built from, which may
         * be null.
         */
        fun onItemClick(event: EventViewType, notifyDescAppointmentModel: NotifyDescAppointmentModel?)
    }

    /**
     * This stays null until initCustomView inflates the layout, which is why every view access
     * uses a safe call.
     */
    private var binding: CustomAppointmentNotiBinding? = null
    private lateinit var mCtx: Context
    private var isRead = false
    private var notifyDescAppointmentModel: NotifyDescAppointmentModel? = null
    private var createDate: String? = null
    /**
     * This is assigned only after initCustomView returns, so binding cannot use it and asks
     * StoreData for the language directly.
     */
    private var lang: String? = null


    constructor(
        context: Context,
        notifyDescAppointmentModel: NotifyDescAppointmentModel?,
        isRead: Boolean,
        createDate: String?
    ) : super(context) {
        // These fields must be set before initCustomView, because it reads them to fill the views.
        this.mCtx = context
        this.isRead = isRead
        this.createDate = createDate
        this.notifyDescAppointmentModel = notifyDescAppointmentModel
        initCustomView()
        this.lang = StoreData.getUserLanguage(mCtx)
    }

    /**
     * The XML path leaves the model, isRead and createDate at their defaults. The row therefore
     * binds with no data: the read icon is visible, and the location and type badge are hidden.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mCtx = context
        initCustomView()
        this.lang = StoreData.getUserLanguage(mCtx)
    }

    @SuppressLint("SetTextI18n")
    private fun initCustomView() {
        // The layout is inflated unattached and then added with MATCH_PARENT on both axes.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.custom_appointment_noti,
            this, false
        )
        addView(
            binding?.root, LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // Only an exact empty string hides the date. A null model or a null date passes this check
        // and is still sent to convertDateNotification.
        if (notifyDescAppointmentModel?.appointmentDate != "") {
            val convertDate = ConvertDateManager.with(mCtx)
                .convertDateNotification(notifyDescAppointmentModel?.appointmentDate)
            binding?.dateTime?.text = convertDate
            binding?.dateTime?.visibility = View.VISIBLE
        } else {
            binding?.dateTime?.visibility = View.GONE
        }

        // For every type except IPD, including CANCEL_IPD and a null type, a non-empty time is
        // appended. For example, a date "X" with time "10:30" gives "X 10:30" plus the lbl_nor_th
        // suffix in Thai. When the date is hidden, the text is still appended, but to a view that
        // is not shown.
        if (notifyDescAppointmentModel?.typeOfAppointment != "IPD") {
            if (!notifyDescAppointmentModel?.time.isNullOrEmpty()) {
                if (StoreData.getUserLanguage(mCtx) == "th") {
                    binding?.dateTime?.text = binding?.dateTime?.text.toString() + " " +
                            notifyDescAppointmentModel?.time + " " + mCtx.getString(R.string.lbl_nor_th)
                } else {
                    binding?.dateTime?.text = binding?.dateTime?.text.toString() + " " +
                            notifyDescAppointmentModel?.time
                }

            }
        }

        if (isRead) {
            binding?.readIcon?.visibility = View.GONE
        } else {
            binding?.readIcon?.visibility = View.VISIBLE
        }

        binding?.title?.text = notifyDescAppointmentModel?.appointmentTitle

        // The relative age comes from createDate read with this pattern, not from the appointment
        // date.
        binding?.time?.text = TimeAgo.timeAgoCommon(
            context, "dd/MM/yyyy hh:mm:ss",
            createDate
        )

        // A null or empty location hides both the text and its icon.
        if (notifyDescAppointmentModel?.location?.isNotEmpty() == true) {
            binding?.location?.visibility = View.VISIBLE
            binding?.locationIcon?.visibility = View.VISIBLE
            binding?.location?.text = notifyDescAppointmentModel?.location
        } else {
            binding?.location?.visibility = View.GONE
            binding?.locationIcon?.visibility = View.GONE
        }

        // The raw type is shown first. The cancel branches below overwrite it with the plain OPD
        // or IPD label.
        binding?.appointmentType?.text = notifyDescAppointmentModel?.typeOfAppointment

        // OPD and CANCEL_OPD share the OPD background and clinic label, and IPD and CANCEL_IPD
        // share the IPD ones. Any other value hides the badge and leaves the building text unset.
        when (notifyDescAppointmentModel?.typeOfAppointment) {
            "OPD" -> {
                binding?.appointmentType?.visibility = VISIBLE
                binding?.appointmentType?.background = mCtx.resources?.getDrawable(
                    R.drawable.bg_appointment_type_opd, null
                )
                binding?.building?.text = "${mCtx.getString(R.string.lbl_opd_clinic_code_th)} ${
                    notifyDescAppointmentModel?.clinicCode
                }"

            }
            "IPD" -> {
                binding?.appointmentType?.visibility = VISIBLE
                binding?.appointmentType?.background = mCtx.resources?.getDrawable(
                    R.drawable.bg_appointment_type_ipd, null
                )
                binding?.building?.text = "${mCtx.getString(R.string.lbl_ipd_clinic_code_th)} ${
                    notifyDescAppointmentModel?.clinicCode
                }"
            }
            "CANCEL_OPD" -> {
                binding?.appointmentType?.visibility = VISIBLE
                binding?.appointmentType?.background = mCtx.resources?.getDrawable(
                    R.drawable.bg_appointment_type_opd, null
                )
                binding?.appointmentType?.text = mCtx.getString(R.string.opd)
                binding?.building?.text = "${mCtx.getString(R.string.lbl_opd_clinic_code_th)} ${
                    notifyDescAppointmentModel?.clinicCode
                }"
            }
            "CANCEL_IPD" -> {
                binding?.appointmentType?.visibility = VISIBLE
                binding?.appointmentType?.background = mCtx.resources?.getDrawable(
                    R.drawable.bg_appointment_type_ipd, null
                )
                binding?.appointmentType?.text = mCtx.getString(R.string.ipd)
                binding?.building?.text = "${mCtx.getString(R.string.lbl_ipd_clinic_code_th)} ${
                    notifyDescAppointmentModel?.clinicCode
                }"
            }
            else -> {
                binding?.appointmentType?.visibility = GONE
            }
        }

        // Both handlers pass the same model that was captured at construction.
        binding?.deleteContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(
                EventViewType.Delete,
                notifyDescAppointmentModel
            )
        }
        binding?.contentContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(
                EventViewType.View,
                notifyDescAppointmentModel
            )
        }

    }
}
