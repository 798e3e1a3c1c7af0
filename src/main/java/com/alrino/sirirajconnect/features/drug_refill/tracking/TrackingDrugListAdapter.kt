/*
 * Shows a numbered, read-only list of drugs in a RecyclerView, with one card for each
 * DrugListItem. The adapter keeps the current list. getItemCount and onBindViewHolder both read
 * it, and update swaps in a new list and redraws every row.
 */
package com.alrino.sirirajconnect.features.drug_refill.tracking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.CardTrackingDrugListBinding
import com.alrino.sirirajconnect.features.drug_refill.tracking.model.DrugListItem

class TrackingDrugListAdapter(
    private val context: Context,
    private var dataItems: List<DrugListItem>
) : RecyclerView.Adapter<TrackingDrugListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.card_tracking_drug_list,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        ViewHolder(holder.itemView).bind(dataItems[position],position)
    }

    override fun getItemCount(): Int = dataItems.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = CardTrackingDrugListBinding.bind(itemView)

        fun bind(dataItem: DrugListItem,position: Int) {
            // Numbering comes from the adapter position plus one, so the item at position 2 with
            // drugName Aspirin and drugCode A01 shows as "3. Aspirin (A01)".
            binding.tvDrugName.text = "${position + 1}. ${dataItem.drugName} (${dataItem.drugCode})"
        }
    }

    fun update(dataItems: List<DrugListItem>) {
        // Replaces the whole list. notifyDataSetChanged is needed because the adapter reads
        // dataItems directly, and RecyclerView would otherwise keep showing the old rows.
        this.dataItems = dataItems
        notifyDataSetChanged()
    }

    fun getValue(): List<DrugListItem> = dataItems
}
