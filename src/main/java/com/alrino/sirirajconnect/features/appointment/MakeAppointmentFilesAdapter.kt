/*
 * Shows appointment attachment images in a grid. setData stores the list and redraws every card,
 * and each bind decodes the item's base64 string into a bitmap for Glide, with a loading
 * placeholder shown meanwhile. A tap on a card sends that item's base64 string to the optional
 * MakeAppointmentShowListener. Until setData is called, the adapter reports zero items.
 */
package com.alrino.sirirajconnect.features.appointment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.extension.convertBase64StringToBitmap
import com.alrino.sirirajconnect.data.model.body.AppointmentImage
import com.alrino.sirirajconnect.databinding.CardImageReferralDetailBinding
import com.alrino.sirirajconnect.util.Utils

class MakeAppointmentFilesAdapter(val context: Context, val listener: MakeAppointmentShowListener? = null) :
    RecyclerView.Adapter<MakeAppointmentFilesAdapter.ViewHolder>() {

    var items: ArrayList<AppointmentImage>? = null

    inner class ViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        private val binding = CardImageReferralDetailBinding.bind(itemsView)
        /**
         * The placeholder is created once per view holder and reused each time the holder is bound
         * again.
         */
        private val progress = Utils.getUILoading(context)

        fun bind(item: AppointmentImage) {
            // The base64 string is decoded again on every bind. A null imageBase64 hands Glide a
            // null model.
            Glide.with(itemView.context).load( item.imageBase64?.convertBase64StringToBitmap())
                .placeholder(progress).into(binding.imgView)

            binding.cardImg.setOnClickListener {
                // The raw base64 string is sent rather than the decoded bitmap, so the listener
                // does its own decoding.
                listener?.onItemClick(item.imageBase64)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.card_image_referral_detail, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.let { holder.bind(it[position]) }
    }

    fun setData(items: ArrayList<AppointmentImage>) {
        this.items = items
        // All rows are rebound, because the list is replaced as a whole.
        notifyDataSetChanged()
    }
}
