/*
 * Shows attached files as thumbnails in a RecyclerView, loading each item's uri with Glide.
 * Tapping a thumbnail opens it in PhotoPreviewActivity. Tapping its remove frame passes the item's
 * position to the OnItemClickListener, which owns the list change. update swaps in a new list
 * reference and redraws every item.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine.telemedicine_files

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.CardTelemedFilesListBinding
import com.alrino.sirirajconnect.features.common.PhotoPreviewActivity
import com.alrino.sirirajconnect.features.telemed.telemedicine.telemedicine_files.model.TelemedFilesModel

class TelemedFilesAdapter(
    private val context: Context,
    private var dataItems: ArrayList<TelemedFilesModel>,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<TelemedFilesAdapter.ViewHolder>() {

    /**
     * Implemented by whoever owns the list; the adapter itself never removes items.
     */
    interface OnItemClickListener {
        fun delete(position: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CardTelemedFilesListBinding.bind(itemView)

        fun bind(dataItem: TelemedFilesModel, position: Int) {

            // clearOnDetach releases the Glide request when the image view is detached from the
            // window.
            Glide.with(context).load(dataItem.uri).centerCrop()
                .into(binding.fileView).clearOnDetach()

            // The position is the one captured at bind time, so the receiver must rebind all items
            // after a removal for later clicks to report current indexes.
            binding.frmRemove.setOnClickListener {
                listener.delete(position)
            }

            binding.fileView.setOnClickListener {
                PhotoPreviewActivity.open(context, null, null, dataItem.uri.toString(), null)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.card_telemed_files_list, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        ViewHolder(holder.itemView).bind(dataItems[position], position)
    }

    override fun getItemCount(): Int {
        return dataItems.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun update(dataItems: ArrayList<TelemedFilesModel>) {
        this.dataItems = dataItems
        notifyDataSetChanged()
    }

}
