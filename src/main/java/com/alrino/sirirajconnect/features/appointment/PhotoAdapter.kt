/*
 * Shows a list of image Uris as photo thumbnails. setData replaces the list and refreshes every
 * row, and each row loads its Uri with Glide. Tapping the image opens it in PhotoPreviewActivity
 * under the titlePreview title, and tapping delete reports the row's position to the optional
 * PhotoListener. Delete does not change the list in this adapter; only setData replaces it.
 */
package com.alrino.sirirajconnect.features.appointment

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.databinding.ItemPhotoBinding
import com.alrino.sirirajconnect.features.appointment.interfaces.PhotoListener
import com.alrino.sirirajconnect.features.common.PhotoPreviewActivity

class PhotoAdapter(
    val context: Context,
    val titlePreview: String,
    val photoListener: PhotoListener? = null
) : RecyclerView.Adapter<PhotoAdapter.ViewHolder>() {

    var items: List<Uri>? = null

    inner class ViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        private val binding = ItemPhotoBinding.bind(itemsView)

        /**
         * The delete click reports the position this row had when it was last bound.
         */
        fun bind(item: Uri, position: Int) {
            Glide.with(itemView.context).load(item).into(binding.image)

            binding.image.setOnClickListener {
                // Only the Uri is passed to the preview, as a string; the path and url arguments
                // stay null.
                PhotoPreviewActivity.open(
                    context = itemView.context,
                    imagePath = null,
                    url = null,
                    uri = item.toString(),
                    title = titlePreview
                )
            }

            binding.delete.setOnClickListener {
                photoListener?.onDelete(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_photo, parent, false)

        return ViewHolder(itemView)
    }

    /**
     * Zero rows until setData supplies a list.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.let { holder.bind(it[position], position) }
    }

    fun setData(items: List<Uri>) {
        this.items = items
        // Every row is rebound, because the whole list is swapped at once.
        notifyDataSetChanged()
    }
}
