package com.alrino.sirirajconnect.features.telemed.telemedicine

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.features.telemed.model.AppointmentTelemedInner

class TelemedListAdapter(private val dataItems: List<AppointmentTelemedInner>, private val listener:OnItemClickListener) : RecyclerView.Adapter<TelemedListAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, appointmentTelemedInner: AppointmentTelemedInner)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Define views in your item layout here
        var cvMain: CardView = itemView.findViewById(R.id.cvMain)

    }

    /**
     * Shared by every row, so the throttle covers the whole list. A tap on any card within 1000 ms
     * of the last accepted tap is dropped.
     */
    private var lastClickTime: Long = 0  // Track the time of the last click

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflate the item layout from XML
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_telemed_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is set again on every bind, so a recycled holder reports its current
        // position.
        holder.cvMain.setOnClickListener { view ->
            // Check if the click is not too fast (e.g., 1 second between clicks)
            if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
                lastClickTime = SystemClock.elapsedRealtime() // Update the last click time
                // The position is the one captured at bind time, so dataItems must not change
                // without rebinding.
                listener.onItemClick(view, position, dataItems[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return dataItems.size // Return the number of items in your list
    }
}
