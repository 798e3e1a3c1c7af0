/*
 * Shows each charge group in a card row with its name and three amounts, each formatted by
 * Utils.toDecimalFormat. setData replaces the whole list and redraws every row. A null list counts
 * as zero rows, so nothing is bound.
 */
package com.alrino.sirirajconnect.features.payment.paybill.payslip

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.CardPaymentDetailBinding
import com.alrino.sirirajconnect.features.payment.dao.ChargeDetailList
import com.alrino.sirirajconnect.util.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PaymentDetailAdapter @Inject constructor(
    @ApplicationContext private val context: Context
) : RecyclerView.Adapter<PaymentDetailAdapter.ViewHolder>() {

    /**
     * May be null after setData(null); every read goes through a null check.
     */
    private var items: List<ChargeDetailList>? = ArrayList()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = CardPaymentDetailBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        fun bind(item: ChargeDetailList) {
            binding.tvTitle.text = item.chargeGroupName

            binding.tvDraw.text = Utils.toDecimalFormat(item.amountInRight?.toDouble())
            binding.tvNoDraw.text = Utils.toDecimalFormat(item.amountOverRight?.toDouble())
            binding.tvException.text = Utils.toDecimalFormat(item.amountOverRightExcept?.toDouble())
        }
    }

    fun setData(items: List<ChargeDetailList>?) {
        this.items = items
        // The full refresh redraws all rows, because no diff is computed between the old list and
        // the new one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_payment_detail, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so this is only called with a position inside
        // the current list.
        items?.let { holder.bind(it[position])  }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
