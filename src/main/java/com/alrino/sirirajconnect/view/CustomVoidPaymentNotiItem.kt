/*
 * Builds one row of a void-payment notification list from a payment model, a creation date and a
 * read flag given to the constructor. initCustomView inflates the layout once and shows the unread
 * marker, a fixed title and body, the formatted amount and the relative time. Taps on the content
 * and delete areas are forwarded to the OnItemClickListener as View or Delete events, together
 * with the model.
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
import com.alrino.sirirajconnect.data.model.NotifyDescVoidPaymentModel
import com.alrino.sirirajconnect.databinding.CustomNotiVoidPaymentBinding
import com.alrino.sirirajconnect.features.payment.utility.PaymentUtils
import com.alrino.sirirajconnect.util.TimeAgo

class CustomVoidPaymentNotiItem : FrameLayout {
    private lateinit var mCtx: Context
    private var binding: CustomNotiVoidPaymentBinding? = null
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(event: EventViewType, notifyDescVoidPaymentModel: NotifyDescVoidPaymentModel?)
    }

    private var createDate: String? = null
    private var notifyDescVoidPaymentModel: NotifyDescVoidPaymentModel? = null
    private var isRead: Boolean = false

    /**
     * Values are stored before initCustomView is called, because it reads them only once.
     */
    constructor(context: Context, notifyDescVoidPaymentModel: NotifyDescVoidPaymentModel?, createDate: String?, isRead: Boolean) : super(context) {
        this.mCtx = context
        this.createDate = createDate
        this.notifyDescVoidPaymentModel = notifyDescVoidPaymentModel
        this.isRead = isRead
        initCustomView()
    }

    /**
     * Used for XML inflation, which leaves the model and createDate null and isRead false, so the
     * unread icon is shown.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.mCtx = context
        initCustomView()
    }

    private fun initCustomView() {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.custom_noti_void_payment,
            this,
            false
        )
        addView(binding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        if (isRead) {
            binding?.readIcon?.visibility = View.GONE
        } else {
            binding?.readIcon?.visibility = View.VISIBLE
        }

        // The title and body are fixed literals, not taken from the model.
        binding?.title?.text = "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e0a\u0e33\u0e23\u0e30"
        binding?.body?.text = "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e22\u0e2d\u0e14\u0e0a\u0e33\u0e23\u0e30"
        // A missing model or amount falls back to 0.0 before formatting.
        binding?.amount?.text = PaymentUtils.setDecimalFormat(notifyDescVoidPaymentModel?.amount ?: 0.0)
        // The listener is looked up at tap time, so setOnItemClickListener may be called after
        // construction.
        binding?.contentContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.View, notifyDescVoidPaymentModel)
        }

        binding?.deleteContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.Delete, notifyDescVoidPaymentModel)
        }

        binding?.time?.text = TimeAgo.timeAgoCommon(
            context,
            "dd/MM/yyyy hh:mm:ss",
            createDate
        )
    }
}
