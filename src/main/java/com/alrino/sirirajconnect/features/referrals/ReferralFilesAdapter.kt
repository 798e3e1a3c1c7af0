/*
 * Binds a list of image strings into cards, loading each one with Glide and forwarding card taps
 * to the optional ImageShowListener. The count is 0 until setData stores a list, and each setData
 * call redraws every row.
 */
package com.alrino.sirirajconnect.features.referrals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.CardImageReferralDetailBinding
import com.alrino.sirirajconnect.util.Utils

class ReferralFilesAdapter(context: Context, listener: ImageShowListener? = null) :
    RecyclerView.Adapter<ReferralFilesAdapter.ViewHolder>() {

    /**
     * Stays null until setData; the caller's list is stored by reference.
     */
    var items: ArrayList<String>? = null

    val context = context
    val listener = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_image_referral_detail, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.let {
            holder.bind(it[position])
        }
    }

    fun setData(items: ArrayList<String>) {
        this.items = items
        // Rebinds every row because the whole list may have changed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        private val binding = CardImageReferralDetailBinding.bind(itemsView)
        /**
         * Created once per holder and reused as the placeholder across rebinds.
         */
        private val progress = Utils.getUILoading(context)

        fun bind(item: String) {
            Glide.with(itemView.context)
                .load(item)
                .placeholder(progress)
                .into(binding.imgView)

            // The click listener is replaced on every bind so a recycled card reports its current
            // item, and with a null listener taps do nothing.
            binding.cardImg.setOnClickListener {
                listener?.onItemClick(item)
            }
        }
    }
}
