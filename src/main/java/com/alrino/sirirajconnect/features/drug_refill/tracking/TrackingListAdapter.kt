/*
 * Lists drug refill requests as tappable cards. Each card shows three formatted dates, a title and
 * a status label tinted with the color carried by the item. Tapping a card hands the request id
 * and refill date to the OnItemClickListener given at construction. update replaces the list and
 * redraws all cards.
 */
package com.alrino.sirirajconnect.features.drug_refill.tracking

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.CardTrackingListBinding
import com.alrino.sirirajconnect.features.drug_refill.tracking.model.DrugRefillListItem
import com.alrino.sirirajconnect.util.Utility

class TrackingListAdapter(
    private val context: Context,
    private var dataItems: List<DrugRefillListItem>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<TrackingListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.card_tracking_list,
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

        private val binding = CardTrackingListBinding.bind(itemView)

        fun bind(dataItem: DrugRefillListItem,position: Int) {

            // Each date field goes through Utility.convertDateCommon with the pattern yyyy-MM-dd.
            binding.tvDate.text = Utility.convertDateCommon(dataItem.drugRefillDate,"yyyy-MM-dd")
            binding.tvCreatedDate.text = Utility.convertDateCommon(dataItem.drugRefillRequestDate,"yyyy-MM-dd")
            binding.tvPaymentDate.text = Utility.convertDateCommon(dataItem.paymentTargetDate,"yyyy-MM-dd")
            binding.tvTitle.text = dataItem.title
            binding.tvStatus.text = dataItem.drugRefillStatusName
            // drugRefillStatusColor must be a string that Color.parseColor accepts, such as
            // #RRGGBB or #AARRGGBB, or binding this row throws.
            binding.linStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor(dataItem.drugRefillStatusColor))

            binding.cvMain.setOnClickListener {
                // A null refill date is sent as an empty string, because onClick takes a non-null
                // String.
                listener.onClick(
                    dataItem.drugRefillId,
                    dataItem.drugRefillDate ?: ""
                )
            }
        }
    }

    fun update(dataItems: List<DrugRefillListItem>) {
        this.dataItems = dataItems
        notifyDataSetChanged()
    }

    fun getValue(): List<DrugRefillListItem> = dataItems

    /**
     * TrackingListFragment implements this to react when a card is tapped.
     */
    interface OnItemClickListener {
        fun onClick(id: Int, drugRefillDate: String)
    }
}
