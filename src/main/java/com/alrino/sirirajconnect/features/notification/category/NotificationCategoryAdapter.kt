/*
 * Displays notification categories in a RecyclerView, styles each row by whether its category is
 * the default one, and forwards taps to a NotificationCategoryListener. Callers replace the whole
 * list through setData, which rebinds every row. The adapter never changes the list or the default
 * flag itself, so the highlight only moves when the caller passes new data.
 */
package com.alrino.sirirajconnect.features.notification.category

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.model.NotificationCategory
import com.alrino.sirirajconnect.databinding.ItemNotificationCategoryBinding

class NotificationCategoryAdapter(val context: Context, val listener: NotificationCategoryListener): RecyclerView.Adapter<NotificationCategoryAdapter.ViewHolder>() {

    /**
     * Null means no data yet; getItemCount then reports zero, so onBindViewHolder is never asked
     * for a position.
     */
    var items: List<NotificationCategory>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<NotificationCategory>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemsView = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_category, parent, false)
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
        private val binding = ItemNotificationCategoryBinding.bind(itemsView)
        /**
         * The font is loaded once per view holder; if it resolves to null, Typeface.create falls
         * back to the default family with the requested style.
         */
        private val fontTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.db_helvethaica_xv)
        private val boldTypeface: Typeface = Typeface.create(fontTypeface, Typeface.BOLD)
        private val normalTypeface: Typeface = Typeface.create(fontTypeface, Typeface.NORMAL)

        @SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged")
        fun bind(item: NotificationCategory) {
            binding.apply {
                tvCategoryName.text = item.categoryName

                // Each branch sets the color, the weight and the indicator, so a recycled holder
                // never keeps styling from its previous category.
                if (item.isDefault) {
                    tvCategoryName.setTextColor(context.getColor(R.color.green_14))
                    tvCategoryName.typeface = boldTypeface
                    viewFocus.visibility = View.VISIBLE
                } else {
                    tvCategoryName.setTextColor(context.getColor(R.color.grey_99))
                    tvCategoryName.typeface = normalTypeface
                    viewFocus.visibility = View.INVISIBLE
                }

                // Only the name text is clickable, and the listener is set again on every bind, so
                // a tap reports the category currently bound to this row.
                tvCategoryName.setOnClickListener {
                    listener.onClickCategory(item)
                }

            }
        }

    }
}
