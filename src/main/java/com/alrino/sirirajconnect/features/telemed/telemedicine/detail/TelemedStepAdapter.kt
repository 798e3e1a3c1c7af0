/*
 * Shows a list of telemedicine steps in a RecyclerView, with one card_telemed_step_list card per
 * TelemedStepModel. Each card shows the step's name beside a badge. The badge is either the
 * correct drawable or the step's 1-based number, depending on the step's enable flag.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.features.telemed.telemedicine.model.TelemedStepModel

class TelemedStepAdapter(
    private val context: Context,
    private val dataItems: ArrayList<TelemedStepModel>,
) : RecyclerView.Adapter<TelemedStepAdapter.ViewHolder>() {

    /**
     * Looks up the two TextViews of one step card once, when the holder is created, so binding
     * doesn't search the view tree again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvNumber: TextView = itemView.findViewById(R.id.tvNumber)
        var tvName: TextView = itemView.findViewById(R.id.tvName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_telemed_step_list, parent, false)

        return ViewHolder(view)
    }

    /**
     * Both branches set text and background because holders are recycled; otherwise a card reused
     * from an enabled step would keep its blank text and icon.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = dataItems[position].name
        holder.tvNumber.text = (position+1).toString()

        // Example: a disabled step at position 2 shows "3" on bg_circle_number, while an enabled
        // one shows no number, only the correct drawable.
        if(dataItems[position].enable){
            holder.tvNumber.text = ""
            holder.tvNumber.background = context.getDrawable(R.drawable.correct)
        }else{
            holder.tvNumber.text = (position+1).toString()
            holder.tvNumber.background = context.getDrawable(R.drawable.bg_circle_number)
        }
    }

    override fun getItemCount(): Int {
        return dataItems.size
    }

}
