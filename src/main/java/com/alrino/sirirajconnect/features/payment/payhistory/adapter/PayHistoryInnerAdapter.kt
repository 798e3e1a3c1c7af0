/*
 * Renders the inner payment entries of one payment history record as cards in a RecyclerView.
 * onCreateViewHolder inflates the card layout, and onBindViewHolder hands each entry to
 * ViewHolder.bind. bind fills in the method text, status, receipt number, amount and date, then
 * sets up the receipt label and the click action, and applies the void overlay last. A card click
 * either opens PayReceiptActivity for that entry or reports the entry to the optional listener.
 */
package com.alrino.sirirajconnect.features.payment.payhistory.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.CardPayHistoryItemBinding
import com.alrino.sirirajconnect.features.payment.dao.InnerPaymentHistoryList
import com.alrino.sirirajconnect.features.payment.dao.PaymentHistoryList
import com.alrino.sirirajconnect.features.payment.payhistory.payreceipt.PayReceiptActivity
import com.alrino.sirirajconnect.features.payment.utility.PaymentUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * The parent record supplies only the paid date, which every row shares, while items supplies one
 * row each. context is used for resources and to start the receipt screen. When listener is null,
 * tapping a card that lacks receipt data does nothing.
 */
class PayHistoryInnerAdapter @Inject constructor(
    @ApplicationContext private val context: Context,
    val paymentHistory: PaymentHistoryList,
    val items: List<InnerPaymentHistoryList>,
    val listener: OnPayHistoryListener? = null,
) : RecyclerView.Adapter<PayHistoryInnerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_pay_history_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }
    /**
     * Both branches give the same count, so an empty list shows no rows.
     */
    override fun getItemCount() = if (items.isEmpty()) 0 else items.size

    /**
     * Declared inner so that bind can read the adapter's context, paymentHistory and listener.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CardPayHistoryItemBinding.bind(itemView)
        fun bind(item: InnerPaymentHistoryList) {

            // Collect the non-empty description parts
            val descriptionParts = mutableListOf<String>()
            // Null or empty parts are skipped, so the joined text never has a dangling separator.
            if (!item.rightDesc.isNullOrEmpty()) {
                descriptionParts.add(item.rightDesc)
            }

            if (!item.paymentMethodName.isNullOrEmpty()) {
                descriptionParts.add(item.paymentMethodName)
            }

            // Append
            val description = StringBuffer(2)
            // Only the part at index 1 gets a leading ", ". For parts "A" and "B" the text is "A,
            // B", one part stands alone, and no parts leave only the label.
            for (i in descriptionParts.indices){
                if (i == 1) {
                    description.append(", ").append(descriptionParts[i])
                } else {
                    description.append(descriptionParts[i])
                }
            }

            binding.tvMethod.text = context.resources.getString(R.string.payment_history_inner_pay_by) + description

            // Payment Success
            binding.tvStatus.text = context.resources.getString(R.string.payment_history_inner_pay_success)

            binding.tvReceiptNo.text = item.receiptNo

            // A null netAmount shows as 0.0 rather than leaving the price blank.
            val amount =  item.netAmount?.toDouble() ?: 0.0
            binding.tvPrice.text = " " + PaymentUtils.setDecimalFormat(amount) + " บาท"

            // The date comes from the parent record, so every row in this list shows the same paid
            // date.
            binding.tvDate.text = paymentHistory.paidDatetime

            // A receipt label appears only when viewReceipt is exactly "Y". Any other value,
            // including null, hides it and marks the card not clickable.
            if (item.viewReceipt != null && item.viewReceipt == "Y"){
                binding.cvHistory.isClickable = true
                // The null-safe equals treats a null flag as not "Y", which sends the row to the
                // finance-contact branch.
                if (item.isHaveReceiptData.equals("Y")) {
                    binding.tvShowReceipt.visibility = View.VISIBLE
                    binding.tvShowReceipt.text = context.getString(R.string.card_payment_history_see_invoice)
                    binding.tvShowReceipt.setTextColor(ContextCompat.getColor(context, R.color.payment_bg))
                    binding.tvShowReceipt.background = ContextCompat.getDrawable(context, R.drawable.border_payment)

                    binding.cvHistory.setOnClickListener {
                        val intent = Intent(context, PayReceiptActivity::class.java)
                        // The receipt screen gets the entry's paymentLogId under the key
                        // "LogPaymentID".
                        intent.putExtra("LogPaymentID", item.paymentLogId)
                        context.startActivity(intent)
                    }

                } else {
                    binding.tvShowReceipt.visibility = View.VISIBLE
                    binding.tvShowReceipt.text = "  ติดต่อการเงิน  "
                    binding.tvShowReceipt.setTextColor(ContextCompat.getColor(context, R.color.red))
                    binding.tvShowReceipt.background = ContextCompat.getDrawable(context, R.drawable.border_payment_reject)

                    binding.cvHistory.setOnClickListener {
                        listener?.warningBill(item)
                    }
                }
            } else {
                binding.cvHistory.isClickable = false
                binding.tvShowReceipt.visibility = View.GONE
            }

            // Void
            if (item.voidStatus.equals("Voided")) {
                // This check runs after the receipt branch, so a voided entry hides the label even
                // when that branch made it visible. The match is exact and case-sensitive, and a
                // null status counts as not voided.
                binding.tvShowReceipt.visibility = View.GONE
                binding.llReject.visibility = View.VISIBLE
                binding.tvDateTime.text = item.voidDateTime
            } else {
                // A recycled holder may have shown the void row, so it is hidden explicitly here.
                binding.llReject.visibility = View.GONE
            }
        }
    }
}
