/*
 * Builds one payment notification row, picking its title, body, amount and payment-document button
 * from the model's status code. Like the patient row, it inflates its layout once in
 * initCustomView, which reads the constructor's fields a single time, so later field changes are
 * not shown. Content and delete taps go to the listener registered at tap time, tagged View or
 * Delete. Only statuses "0" and "2" set the amount and document visibility explicitly; the other
 * statuses leave those views as the layout defines them.
 */
package com.alrino.sirirajconnect.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.EventViewType
import com.alrino.sirirajconnect.data.model.NotifyDescPaymentModel
import com.alrino.sirirajconnect.databinding.CustomNotiPaymentBinding
import com.alrino.sirirajconnect.features.payment.utility.PaymentUtils
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.TimeAgo

class CustomPaymentNotificationItem : FrameLayout {

    private var binding: CustomNotiPaymentBinding? = null
    private var onItemClickListener: OnItemClickListener? = null
    private lateinit var mCtx: Context
    private var createDatel: String? = null
    private var notifyDescPaymentModel: NotifyDescPaymentModel? = null
    private var isRead: Boolean = false
    private var notiId: Int? = null

    /**
     * The listener is looked up on each tap, so it may be set after construction; null means taps
     * are ignored.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(event: EventViewType, notifyDescPaymentModel: NotifyDescPaymentModel?)
    }


    /**
     * Values are stored before initCustomView runs, since it reads them only once while building
     * the views.
     */
    constructor(
        context: Context, notifyDescPaymentModel: NotifyDescPaymentModel?,
        createDatel: String?, isRead: Boolean, notiId: Int
    ) : super(context) {
        mCtx = context
        this.createDatel = createDatel
        this.notifyDescPaymentModel = notifyDescPaymentModel
        this.isRead = isRead
        this.notiId = notiId
        initCustomView()
    }

    /**
     * XML path: the model is null, so the status is null and the else branch supplies the title.
     * With no status description, the body falls back to message 1103011.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mCtx = context
        initCustomView()
    }

    private fun initCustomView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_noti_payment, this, false)
        val layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(binding?.root, layoutParams)

        binding?.contentContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.View, notifyDescPaymentModel)
        }
        binding?.deleteContainer?.setOnClickListener {
            onItemClickListener?.onItemClick(EventViewType.Delete, notifyDescPaymentModel)
        }

        if (isRead) {
            binding?.readIcon?.visibility = GONE
        } else {
            binding?.readIcon?.visibility = VISIBLE
        }

        // Hands the creation date string, together with the pattern it is parsed with, to TimeAgo
        // for a relative time label.
        binding?.time?.text = TimeAgo.timeAgoCommon(context, "dd/MM/yyyy hh:mm:ss", createDatel)

        // Title and body texts come from MessageUiManager message ids, chosen by payment status
        when (notifyDescPaymentModel?.status) {
            "0" -> {
                // If the message lookup returns null, the title falls back to the bundled payment
                // success string resource.
                binding?.title?.text = MessageUiManager.with(context).getMessageUi(1103003) ?: mCtx.getString(R.string.notification_payment_success)
                binding?.body?.text = MessageUiManager.with(context).getMessageUi(1103006)
                // The amount view is shown only when an amount is present. The stored value is
                // divided by 100 before formatting, so a stored 15000 is formatted as 150.
                if (notifyDescPaymentModel?.amount != null) {
                    binding?.amount?.visibility = VISIBLE
                    binding?.amount?.text = PaymentUtils.setDecimalFormat((notifyDescPaymentModel?.amount ?: 0) / 100)
                } else {
                    binding?.amount?.visibility = GONE
                }

                binding?.apply {
                    // The payment-document button is shown only for status "0" and hidden for "2".
                    seePaymentDocument.visibility = VISIBLE
                }
            }
            "2" -> {
                binding?.title?.text = MessageUiManager.with(context).getMessageUi(1103004) ?: mCtx.getString(R.string.notification_payment_success)
                // Only the exact text "success" is replaced by the 1103002 message with its common
                // indent trimmed. Any other description, including null, is shown as it is.
                if (notifyDescPaymentModel?.statusDescription == "success") {
                    binding?.body?.text = MessageUiManager.with(context).getMessageUi(1103002)?.trimIndent()
                } else {
                    binding?.body?.text = notifyDescPaymentModel?.statusDescription
                }
                binding?.amount?.visibility = GONE

                binding?.apply {
                    seePaymentDocument.visibility = GONE
                }
            }
            "3" -> {
                // Statuses 3, 4 and 5 set only the title and body. The amount and document button
                // keep whatever visibility the layout gives them.
                binding?.title?.setText(MessageUiManager.with(context).getMessageUi(1103007))
                binding?.body?.text = notifyDescPaymentModel?.statusDescription
            }
            "4" -> {
                binding?.title?.setText(MessageUiManager.with(context).getMessageUi(1103009))
                binding?.body?.text = notifyDescPaymentModel?.statusDescription
            }
            "5" -> {
                binding?.title?.setText(MessageUiManager.with(context).getMessageUi(1103013))
                binding?.body?.text = notifyDescPaymentModel?.statusDescription
            }
            else -> {
                // The body uses the status description, and only when that is null does it fall
                // back to the 1103011 message.
                binding?.title?.setText(MessageUiManager.with(context).getMessageUi(1103005))
                binding?.body?.text = notifyDescPaymentModel?.statusDescription
                        ?: MessageUiManager.with(context).getMessageUi(1103011)
            }
        }

    }

}
