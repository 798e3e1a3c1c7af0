/*
 * PayBillExpandableHeaderAdapter renders a list of header cards, each with a title and an arrow,
 * plus either a nested RecyclerView of the header's entries or a no-data message. setData swaps in
 * a new list and redraws every row. Each bind builds a fresh PayBillInnerAdapter for that header
 * and hands it the shared onClick, so taps on inner rows reach the same callback. messageNotFound
 * is used only for pending headers that have no entries, and it takes priority over the stored
 * message.
 */
package com.alrino.sirirajconnect.features.payment.paybill.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.enums.ThemeAutoLink
import com.alrino.sirirajconnect.databinding.CardPayHeaderBinding
import com.alrino.sirirajconnect.features.payment.PaymentConstant
import com.alrino.sirirajconnect.features.payment.paybill.OnPayBillClick
import com.alrino.sirirajconnect.features.payment.paybill.PayBillHeaderData
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ViewUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.ArrayList

import javax.inject.Inject

class PayBillExpandableHeaderAdapter @Inject constructor(
    @ApplicationContext private val context: Context,
    private final val messageNotFound: String?,
    val onClick: OnPayBillClick
) : RecyclerView.Adapter<PayBillExpandableHeaderAdapter.ViewHolder>() {
    /**
     * Replaced as a whole by setData, which keeps the caller's list rather than a copy;
     * getItemCount and onBindViewHolder read from it.
     */
    var items: ArrayList<PayBillHeaderData> = ArrayList()

    fun setData(items: ArrayList<PayBillHeaderData>) {
        this.items = items
        // Refreshes the whole list with no diffing, so every visible row is bound again.
        this.notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_pay_header, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Passes the position so that only the first card is drawn with no top margin.
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CardPayHeaderBinding.bind(itemView)

        fun bind(item: PayBillHeaderData, position: Int) {

            binding.tvTitle.text = item.title

            val mItems = item.list
            // Both a null list and an empty list go to the no-data branch.
            if (mItems != null && mItems.isNotEmpty()) {
                // A new inner adapter is created on every bind and is given the header item along
                // with its entries.
                val innerAdapter =
                    PayBillInnerAdapter(
                        context,
                        item,
                        mItems,
                        onClick
                    )
                binding.innerRecyclerView.layoutManager = LinearLayoutManager(context)
                binding.innerRecyclerView.adapter = innerAdapter

                val p = binding.clLayout.layoutParams as ConstraintLayout.LayoutParams
                // The margin is in pixels. For example, position 0 gets 0 and position 3 gets 2,
                // which leaves a thin gap between cards.
                p.topMargin = if (position > 0) 2 else 0
                binding.clLayout.layoutParams = p

                // On a tap, the arrow icon is chosen from the item's current isExpand value, the
                // same choice that is made just below at bind time.
                binding.clLayout.setOnClickListener {

                    if (item.isExpand) {
                        binding.imgArrow.setImageResource(R.drawable.ic_group_expand_10)
                    } else {
                        binding.imgArrow.setImageResource(R.drawable.ic_group_collapse_10)
                    }


                }
                if (item.isExpand) {
                    binding.imgArrow.setImageResource(R.drawable.ic_group_expand_10)
                } else {
                    binding.imgArrow.setImageResource(R.drawable.ic_group_collapse_10)
                }

                // Only pending headers show the description line, which is auto-linked with the
                // Payment theme.
                if (item.type == PaymentConstant.PAYMENT_TYPE_PENDING) {
                    binding.tvDesc.visibility = View.VISIBLE
                    ViewUtils.setTextEvent(
                        context,
                        MessageUiManager.with(context).getMessageUi(1130041),
                        binding.tvDesc,
                        ThemeAutoLink.Payment
                    )
                } else {
                    binding.tvDesc.visibility = View.GONE
                }
                // Both branches set the visibility of all three views, because a recycled holder
                // keeps whatever state the previous item left.
                binding.innerRecyclerView.visibility = View.VISIBLE
                binding.tvNoData.visibility = View.GONE


            } else {

                // For pending headers, messageNotFound is used if it is non-null; otherwise
                // message 1130042 is used. All other types use 1130043.
                val messageText = if (item.type == PaymentConstant.PAYMENT_TYPE_PENDING) {
                    messageNotFound
                        ?: MessageUiManager.with(context).getMessageUi(1130042)
                } else {
                    MessageUiManager.with(context)
                        .getMessageUi(1130043)
                }
                ViewUtils.setTextEvent(
                    context,
                    messageText,
                    binding.tvNoData,
                    ThemeAutoLink.Basic
                )

                binding.tvNoData.visibility = View.VISIBLE
                binding.innerRecyclerView.visibility = View.GONE
                binding.tvDesc.visibility = View.GONE
                // Resets the margin to 0 so that a recycled holder that once had the 2-pixel
                // margin does not keep it.
                val p = binding.clLayout.layoutParams as ConstraintLayout.LayoutParams
                p.topMargin = 0
                binding.clLayout.layoutParams = p
            }
        }
    }
}
