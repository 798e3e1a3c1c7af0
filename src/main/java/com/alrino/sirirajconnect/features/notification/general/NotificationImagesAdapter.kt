/*
 * Shows a list of image sources in a RecyclerView and loads each one into its row with Glide. The
 * whole list is swapped through setData, which rebinds every row.
 */
package com.alrino.sirirajconnect.features.notification.general

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.ItemNotificationImageBinding

class NotificationImagesAdapter(val context: Context): RecyclerView.Adapter<NotificationImagesAdapter.ViewHolder>() {

    /**
     * Null and empty both give zero rows; each string goes to Glide.load unchanged.
     */
    var items: List<String>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<String>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemsView = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_image, parent, false)
        return ViewHolder(itemsView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.let {
            holder.bind(it[position])
        }
    }

    override fun getItemCount(): Int {
        return items?.count() ?: 0
    }

    inner class ViewHolder(itemsView: View): RecyclerView.ViewHolder(itemsView) {
        private val binding = ItemNotificationImageBinding.bind(itemsView)

        fun bind(item: String) {
            // Glide ties the request to this context's lifecycle and cancels any earlier load into
            // the same ImageView, so a recycled row does not show the previous item's image.
            Glide.with(context).load(item).into(binding.imgNotification)
        }

    }
}
