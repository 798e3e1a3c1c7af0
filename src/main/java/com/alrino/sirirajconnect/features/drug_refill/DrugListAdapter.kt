/*
 * Renders a list of drug items as numbered rows, each row showing a one-based index before the
 * drug name. update swaps in a new list and redraws every row, and getValue returns whichever list
 * is currently held.
 */
package com.alrino.sirirajconnect.features.drug_refill

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.CardTrackingDrugListBinding
import com.alrino.sirirajconnect.features.drug_refill.model.DrugListItem

class DrugListAdapter(
    private val context: Context, private var dataItems: List<DrugListItem>
) : RecyclerView.Adapter<DrugListAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CardTrackingDrugListBinding.bind(itemView)
        fun bind(dataItem: DrugListItem, position: Int) {
            binding.apply {
                // Positions are zero-based, so position 0 shows as "1. name" and position 2 as "3.
                // name".
                var num = position+1
                tvDrugName.text = "${num}. ${dataItem.drugName}"
            }
        }
    }

    /**
     * Passing false for attachToRoot lets RecyclerView attach the inflated row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_tracking_drug_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = ViewHolder(holder.itemView).bind(dataItems[position], position)

    override fun getItemCount(): Int = dataItems.size

    /**
     * Only the reference is stored, not a copy, and with no diffing every visible row is rebound.
     */
    fun update(dataItems: List<DrugListItem>){
        this.dataItems = dataItems
        notifyDataSetChanged()
    }

    fun getValue() = dataItems

}
