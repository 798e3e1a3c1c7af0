/*
 * Shows refill appointment dates as cards, each with a check button and a nested single-column
 * list of its drugs drawn by DrugListAdapter. Tapping an unchecked button sets that item's checked
 * flag in the held list, sends the item's date and id to the listener and then redraws all cards.
 * Tapping a button that is already checked does nothing.
 */
package com.alrino.sirirajconnect.features.drug_refill

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.CardDrugRefillBinding
import com.alrino.sirirajconnect.features.drug_refill.model.DrugRefillListItem
import com.alrino.sirirajconnect.util.Utility

class DrugRefillAdapter(
    private val context: Context,
    private var dataItems: List<DrugRefillListItem>,
    private val listener: OnDateDrugListListener
) : RecyclerView.Adapter<DrugRefillAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CardDrugRefillBinding.bind(itemView)
        fun bind(dataItem: DrugRefillListItem, position: Int) {
            // The refill date is passed to Utility.convertDateCommon with the pattern
            // "yyyy-MM-dd", and the result is shown after the localized label.
            binding.tvDate.text = "${context.getString(R.string.drug_refill_appointment_date)} ${Utility.convertDateCommon(dataItem.refillDate, "yyyy-MM-dd")}"

            // Both branches set the background because card views are recycled. Without the else,
            // a reused card could keep the checked icon from another item.
            if (dataItem.checked){
                binding.imgChecked.background = context.getDrawable(R.drawable.ic_check_button_checked)
            }
            else{
                binding.imgChecked.background = context.getDrawable(R.drawable.ic_check_button_unchecked)
            }

            binding.imgChecked.setOnClickListener {
                // The guard makes repeated taps call the listener only once per item. The full
                // refresh that follows redraws the icon as checked.
                if (!dataItems[position].checked){
                    dataItems[position].checked = true
                    listener.onDateDrugListSelected(dataItems[position].refillDate, dataItems[position].id)
                    notifyDataSetChanged()
                }
            }

            // Each bind builds a fresh nested adapter from the item's drug list, so the inner rows
            // always match the current card.
            val adapter = DrugListAdapter(context, dataItem.drugList)
            binding.recView.apply {
                // A span count of 1 with VERTICAL orientation stacks the drugs in one column.
                layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
                onFlingListener = null
                setAdapter(adapter)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_drug_refill, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = ViewHolder(holder.itemView).bind(dataItems[position], position)

    override fun getItemCount(): Int = dataItems.size

    fun update(dataItems: List<DrugRefillListItem>){
        this.dataItems = dataItems
        notifyDataSetChanged()
    }

    fun getValue() = dataItems


    /**
     * Receives the refill date and id of the item that was just checked.
     */
    interface OnDateDrugListListener {
        fun onDateDrugListSelected(date: String?, drugId: String?)
    }

}
