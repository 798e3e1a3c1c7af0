/*
 * RecyclerView adapter of date headers. Each header binds a nested RecyclerView with a
 * PayHistoryInnerAdapter for that date's rows and passes the listener down to it. A set of folded
 * positions is shared by all view holders; it decides whether a header's inner list is shown, and
 * setData resets it.
 */
package com.alrino.sirirajconnect.features.payment.payhistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.CardPayHeaderHistoryBinding
import com.alrino.sirirajconnect.features.payment.dao.PaymentHistoryList

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * One header per paid date of payment/getPaymentHistory, with that date's payments listed below it
 * by PayHistoryInnerAdapter. Tapping a header folds or unfolds its rows; all start unfolded.
 */
class PayHistoryExpandableHeaderAdapter @Inject constructor(
    @ApplicationContext private val context: Context,
    val listener: OnPayHistoryListener
) : RecyclerView.Adapter<PayHistoryExpandableHeaderAdapter.ViewHolder>() {
    /**
     * setData keeps the list it is given as it is, not a copy.
     */
    var items: ArrayList<PaymentHistoryList> = ArrayList()
    /**
     * Adapter positions of the folded headers; they only mean anything for the current items,
     * which is why setData clears them.
     */
    private val collapsed = HashSet<Int>()

    fun setData(items: ArrayList<PaymentHistoryList>) {
        this.items = items
        collapsed.clear()
        // Rebinds every header, so all of them show unfolded again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_pay_header_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bind-time position is also the key used in collapsed.
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CardPayHeaderHistoryBinding.bind(itemView)

        fun bind(item: PaymentHistoryList, position: Int) {
            binding.tvTitle.text = item.paidDatetime
            // A new layout manager and inner adapter on every bind, so a recycled holder never
            // shows the rows of the header it showed before; null inner rows give an empty list.
            binding.innerRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.innerRecyclerView.adapter =
                PayHistoryInnerAdapter(context, item, item.innerPaymentHistoryList ?: emptyList(), listener)
            // For example, if collapsed is {2}, the header at position 2 binds with its rows
            // hidden and the collapse arrow.
            showExpanded(position !in collapsed)

            binding.clLayout.setOnClickListener {
                // remove returns true only if the header was folded, so it unfolds; otherwise add
                // folds it. The first tap on header 0 adds 0 and hides its rows, and the second
                // tap removes 0 and shows them again.
                if (!collapsed.remove(position)) collapsed.add(position)
                showExpanded(position !in collapsed)
            }
        }

        private fun showExpanded(expanded: Boolean) {
            // GONE, not INVISIBLE, so a folded header takes up no space for its rows.
            binding.innerRecyclerView.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.imgArrow.setImageResource(
                if (expanded) R.drawable.ic_group_expand_10 else R.drawable.ic_group_collapse_10
            )
        }
    }
}
