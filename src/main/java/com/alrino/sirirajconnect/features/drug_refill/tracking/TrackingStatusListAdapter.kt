/*
 * Shows a drug refill's status steps as a vertical timeline in a RecyclerView. Each row shows the
 * step name, a tracking number and link when one exists, a connecting line to the next row, and a
 * primary or grey tint depending on whether the step succeeded. `update` swaps in a new list and
 * redraws every row. `getValue` returns the list currently shown. Taps on a tracking link go to
 * the listener.
 */
package com.alrino.sirirajconnect.features.drug_refill.tracking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.facebook.FacebookSdk
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.CardTrackingStatusListBinding
import com.alrino.sirirajconnect.features.drug_refill.tracking.model.DrugRefillStatusItem

class TrackingStatusListAdapter(
    private val context: Context,
    private var dataItems: List<DrugRefillStatusItem>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<TrackingStatusListAdapter.ViewHolder>() {
    interface OnItemClickListener {
        /**
         * Receives the item's trackingUrl, not the trackingNo shown on screen, so it may be null
         * even while a tracking number is visible.
         */
        fun onTrackingClick(tracking: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.card_tracking_status_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        ViewHolder(holder.itemView).bind(dataItems[position], position)
    }

    override fun getItemCount(): Int {
        return dataItems.size
    }

    /**
     * Redraws every row because the connecting line depends on `itemCount`: after a longer list
     * arrives, the old last row must also gain its line.
     */
    fun update(dataItems: List<DrugRefillStatusItem>) {
        this.dataItems = dataItems
        notifyDataSetChanged()
    }

    fun getValue(): List<DrugRefillStatusItem> {
        return dataItems
    }

    /**
     * Inner so that rows can read the adapter's `context`, `listener` and `itemCount`.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CardTrackingStatusListBinding.bind(itemView)
        fun bind(dataItem: DrugRefillStatusItem, position: Int) {

            binding.tvTitle.text = dataItem.statusName
            // A null or empty tracking number hides both the number and the link, leaving only the
            // title.
            if (dataItem.trackingNo.isNullOrEmpty()) {
                binding.linLink.visibility = View.GONE
                binding.tvTracking.visibility = View.GONE
            } else {
                // Visibility is set in both branches because a recycled row may still carry the
                // state of a previous item.
                binding.tvTracking.visibility = View.VISIBLE
                binding.linLink.visibility = View.VISIBLE
                binding.tvTracking.text = dataItem.trackingNo
                binding.linLink.setOnClickListener { listener.onTrackingClick(dataItem.trackingUrl) }
            }

            // The last status has no connecting line below it
            if (position == itemCount - 1) {
                // With three items, positions 0 and 1 get the line and position 2 gets none.
                binding.linStatus.background = null
            } else {
                binding.linStatus.background = context.getDrawable(R.drawable.ic_line_vertical)
            }

            // Only an exact, case-sensitive "success" takes this branch; any other status value
            // falls to grey. The tint covers both the icon and the line, so a completed step's
            // line matches its icon.
            if (dataItem.status.equals("success")) {
                binding.tvTitle.setTextColor(context.getColor(R.color.black))
                binding.imgStatus.backgroundTintList =
                    ContextCompat.getColorStateList(
                        FacebookSdk.getApplicationContext(),
                        R.color.colorPrimary
                    )
                binding.linStatus.backgroundTintList =
                    ContextCompat.getColorStateList(
                        FacebookSdk.getApplicationContext(),
                        R.color.colorPrimary
                    )
            } else {
                binding.tvTitle.setTextColor(context.getColor(R.color.grey_b1))
                binding.imgStatus.backgroundTintList =
                    ContextCompat.getColorStateList(FacebookSdk.getApplicationContext(), R.color.grey_b1)
                binding.linStatus.backgroundTintList =
                    ContextCompat.getColorStateList(FacebookSdk.getApplicationContext(), R.color.grey_b1)
            }

        }
    }

}
