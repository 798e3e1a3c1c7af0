/*
 * Binds one group of bills under a shared header into a RecyclerView, choosing one row layout for
 * the whole list from the header's type: pending bills, overdue bills or today's payment history.
 * The header fixes the layout and the nullable child list supplies the rows, so a null list shows
 * no rows. Pending rows reformat the perform date and pass button taps to
 * OnPayBillClick.toPaymentDetail with the header and the row. History rows build a payment summary
 * and then, depending on their receipt flags, either open PayReceiptActivity or call
 * OnPayBillClick.warningBill.
 */
package com.alrino.sirirajconnect.features.payment.paybill.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.CardPayBillInnerOverdueBinding
import com.alrino.sirirajconnect.databinding.CardPayBillInnerPendingBinding
import com.alrino.sirirajconnect.databinding.CardPayHistoryItemBinding
import com.alrino.sirirajconnect.features.payment.PaymentConstant
import com.alrino.sirirajconnect.features.payment.paybill.OnPayBillClick
import com.alrino.sirirajconnect.features.payment.paybill.PayBillHeaderData
import com.alrino.sirirajconnect.features.payment.paybill.PayBillInnerData
import com.alrino.sirirajconnect.features.payment.payhistory.payreceipt.PayReceiptActivity
import com.alrino.sirirajconnect.util.FormatUtils
import com.alrino.sirirajconnect.util.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * header.type must be one of the three PaymentConstant types handled in onCreateViewHolder, or
 * creating any row throws IllegalArgumentException.
 */
class PayBillInnerAdapter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val header: PayBillHeaderData,
    private val child: List<PayBillInnerData>?,
    val onClick: OnPayBillClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Every position gets the same view type and the position is ignored, so one adapter never
     * mixes layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return header.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        lateinit var holder: RecyclerView.ViewHolder
        when (viewType) {
            PaymentConstant.PAYMENT_TYPE_PENDING -> {
                val view = inflater.inflate(R.layout.card_pay_bill_inner_pending, parent, false)
                holder = PendingViewHolder(view)
            }
            PaymentConstant.PAYMENT_TYPE_OVERDUE -> {
                val view = inflater.inflate(R.layout.card_pay_bill_inner_overdue, parent, false)
                holder = OverdueViewHolder(view)
            }
            PaymentConstant.PAYMENT_TYPE_TODAY_HISTORY -> {
                val view = inflater.inflate(R.layout.card_pay_history_item, parent, false)
                holder = HistoryViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        }

        return holder
    }

    /**
     * A null child gives a count of 0, so this is not reached for a null list; the holder class
     * was already fixed by header.type in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = child?.get(position)
        if (item != null) {
            when (holder) {
                is PendingViewHolder -> holder.bind(item)
                is OverdueViewHolder -> holder.bind(item)
                is HistoryViewHolder -> holder.bind(item)
                else -> throw IllegalArgumentException("Invalid ViewHolder type")
            }
        }
    }

    override fun getItemCount(): Int {
        return child?.size ?: 0
    }

    /** PendingViewHolder */
    inner class PendingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CardPayBillInnerPendingBinding.bind(itemView)
        fun bind(item: PayBillInnerData) {

            // Input is month first with a 12-hour clock and an AM/PM marker; output is day first
            // with a 24-hour clock, so 02:30:00 PM becomes 14:30.
            val inPattern = "MM/dd/yyyy hh:mm:ss a"
            val outPattern = "dd/MM/yyyy HH:mm"
            val performDate = item.performDate


            // The converted text is the argument of the time_format_two string resource, not the
            // shown text itself.
            binding.tvDatetime.text = context.getString(R.string.time_format_two
                ,FormatUtils.convertToDefault(performDate,false,inPattern,outPattern))
            binding.tvPriceAmountPaid.text = Utils.toDecimalFormat(item.totalAmount)

            // The listener is set again on every bind and captures this row's item, so a recycled
            // view reports the row it now shows.
            binding.btnPayment.setOnClickListener {
                onClick.toPaymentDetail(header, item)
            }


        }
    }

    /** OverdueViewHolder */
    inner class OverdueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CardPayBillInnerOverdueBinding.bind(itemView)
        fun bind(item: PayBillInnerData) {

            // Unlike pending rows, the date goes through Utils.convertDateTime with no explicit
            // patterns.
            binding.tvDatetime.text = Utils.convertDateTime(item.performDate)
            binding.tvPriceAmountPaid.text = Utils.toDecimalFormat(item.totalAmount)

            itemView.setOnClickListener {
            }
        }
    }

    /** HistoryViewHolder */
    inner class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CardPayHistoryItemBinding.bind(itemView)
        fun bind(item: PayBillInnerData) {
            item.apply {
                // When the row has no today record, none of the card's views are set.
                today?.let {
                    // Collects up to two non-empty parts, rightDesc first and then
                    // paymentMethodName, to follow the pay-by label.
                    val rmk = ArrayList<String>()
                    if (!it.rightDesc.isNullOrEmpty())
                        rmk.add(it.rightDesc)
                    if (!it.paymentMethodName.isNullOrEmpty())
                        rmk.add(it.paymentMethodName)

                    val builder = StringBuffer(2)
                    // Only index 1 gets a ", " prefix, so parts "A" and "B" give "A, B", and a
                    // single part of either kind shows with no comma.
                    for (i in 0 until rmk.size) {
                        if (i == 1) {
                            builder.append(", ").append(rmk[i])
                        } else {
                            builder.append(rmk[i])
                        }

                    }

                    binding.tvMethod.text = "${context.resources.getString(R.string.payment_history_inner_pay_by)}$builder"

                    binding.tvStatus.text = context.resources.getString(R.string.payment_history_inner_pay_success)
                    binding.tvReceiptNo.text = it.receiptNo
                    // A null netAmount is shown as 0.0 through Utils.toDecimalFormat, followed by
                    // the baht unit.
                    binding.tvPrice.text = " ${Utils.toDecimalFormat(it.netAmount?.toDouble() ?: 0.0)} บาท"

                    // performDate is shown as received, without the pattern conversion used for
                    // pending rows.
                    binding.tvDate.text = performDate
                    // Only a viewReceipt of "Y" makes the card clickable and shows the receipt
                    // label; null or any other value hides the label.
                    if (it.viewReceipt != null && it.viewReceipt == "Y") {
                        binding.cvHistory.isClickable = true

                        // isHaveReceiptData "Y" styles the label as a see-invoice link; any other
                        // value gets the red reject style and a warning callback.
                        if (it.isHaveReceiptData == "Y") { // บิลสำเร็จ
                            binding.tvShowReceipt.visibility = View.VISIBLE
                            binding.tvShowReceipt.text = context.getString(R.string.card_payment_history_see_invoice)
                            binding.tvShowReceipt.setTextColor(ContextCompat.getColor(context, R.color.payment_bg))
                            binding.tvShowReceipt.background = ContextCompat.getDrawable(context, R.drawable.border_payment)
                            // it is the today record, and its paymentLogId is sent under the
                            // "LogPaymentID" extra.
                            binding.cvHistory.setOnClickListener { _ ->
                                // คลิ๊กเพื่อดูบิล
                                context.startActivity(Intent(context, PayReceiptActivity::class.java).apply {
                                    putExtra("LogPaymentID", it.paymentLogId)
                                })
                            }

                        } else { // บิลไม่สำเร็จ
                            binding.tvShowReceipt.visibility = View.VISIBLE
                            binding.tvShowReceipt.text = "  ติดต่อการเงิน  "
                            binding.tvShowReceipt.setTextColor(ContextCompat.getColor(context, R.color.red))
                            binding.tvShowReceipt.background = ContextCompat.getDrawable(context, R.drawable.border_payment_reject)
                            // The whole row item goes to warningBill, not only its today record.
                            binding.cvHistory.setOnClickListener {
                                onClick.warningBill(item)

                            }
                        }

                    } else {
                        binding.cvHistory.isClickable = false
                        binding.tvShowReceipt.visibility = View.GONE

                    }

                    // Checked after the receipt branch, so a voided payment hides the receipt
                    // label even when viewReceipt is "Y", and shows the reject row with
                    // voidDateTime.
                    if(it.voidStatus == "Voided"){
                        binding.tvShowReceipt.visibility = View.GONE
                        binding.llReject.visibility = View.VISIBLE
                        binding.tvDateTime.text = it.voidDateTime
                    }else{
                        // Set on every non-voided bind because a recycled view may still show the
                        // reject row from a voided payment bound earlier.
                        binding.llReject.visibility = View.GONE

                    }
                }

            }

        }
    }

}
