/*
 * Builds one notification row for an additional payment from a data-bound layout. It shows the
 * title, message, a relative time and an unread marker. The main constructor stores the model,
 * date, read flag and id first, and only then calls initCustomView, which binds them. Taps on the
 * content or delete area are passed to the registered listener with the matching EventViewType and
 * the model.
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
import com.alrino.sirirajconnect.data.model.NotifyDescPaymentModel
import com.alrino.sirirajconnect.databinding.CustomNotiAdditionalPaymentBinding
import com.alrino.sirirajconnect.util.TimeAgo

class CustomAdditionalPaymentNotificationItem : FrameLayout {

    private var binding: CustomNotiAdditionalPaymentBinding? = null
    private lateinit var mCtx: Context

    /**
     * The click lambdas read this field when a tap happens, so a listener set after construction
     * is still used.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }


    private var createDatel: String? = null
    private var notifyDescPaymentModel: NotifyDescPaymentModel? = null
    private var isRead: Boolean = false
    private var notiId: Int? = null

    constructor(context: Context,
                notifyDescPaymentModel: NotifyDescPaymentModel?,
                createDatel: String?,
                isRead: Boolean,
                notiId:Int) : super(context) {
        mCtx = context
        this.createDatel = createDatel
        this.notifyDescPaymentModel = notifyDescPaymentModel
        this.isRead = isRead
        this.notiId = notiId

        initCustomView()
    }

    /**
     * Used when inflated from XML. The data fields keep their defaults, so the title and body are
     * empty and the unread icon shows.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mCtx = context
        initCustomView()
    }

    private fun initCustomView() {

        // The layout is inflated without being attached, then added below with explicit
        // MATCH_PARENT params so it fills this FrameLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_noti_additional_payment, this, false
        )

        addView(binding?.root, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT))

        binding?.contentContainer?.setOnClickListener {
            // If no listener is set, the tap is ignored. The model may be null.
            onItemClickListener?.onItemClick(EventViewType.View , notifyDescPaymentModel)
        }
        binding?.deleteContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.Delete , notifyDescPaymentModel)
        }
        // The read icon marks unread items: it is hidden once isRead is true.
        if(isRead){
            binding?.readIcon?.visibility = View.GONE
        }else{
            binding?.readIcon?.visibility = View.VISIBLE
        }

        // The date string is handed to TimeAgo together with the pattern it is expected to follow.
        binding?.time?.text = TimeAgo.timeAgoCommon(context, "dd/MM/yyyy hh:mm:ss", createDatel)

        binding?.title?.text = notifyDescPaymentModel?.notificationTitle ?: ""
        binding?.body?.text = notifyDescPaymentModel?.notificationMessage ?: ""

    }

    interface OnItemClickListener  {
        fun onItemClick(event: EventViewType, notifyDescPaymentModel: NotifyDescPaymentModel?)
    }

}
