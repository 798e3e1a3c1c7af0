/*
 * Binds each menu model to a fixed-width row with a name, an icon loaded through Glide, and
 * styling that marks the default item as selected. NavMenu supplies the list and the width, and
 * updateMenuItems swaps both and redraws. Each bind reapplies the width, colour, typeface and
 * icon, plus a click handler that reports the item to the listener.
 */
package com.alrino.sirirajconnect.view.menu

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.model.MenuModel
import com.alrino.sirirajconnect.databinding.ItemNavMenuBinding

class NavMenuItemAdapter(
    private val context: Context,
    private var items: List<MenuModel>,
    private var itemWidth: Int,
    private val listener: NavMenuCallback? = null
) : RecyclerView.Adapter<NavMenuItemAdapter.NavMenuItemViewHolder>() {

    /**
     * Built once per adapter; if the font is not found, the styled faces fall back to the default
     * family.
     */
    val fontTypeface: Typeface? = ResourcesCompat.getFont(
        context, R.font.db_helvethaica_xv
    )
    val boldTypeface: Typeface? = Typeface.create(fontTypeface, Typeface.BOLD)
    val normalTypeface: Typeface? = Typeface.create(fontTypeface, Typeface.NORMAL)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavMenuItemViewHolder {
        val binding = ItemNavMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val layoutParams = binding.root.layoutParams
        // The width is set when a holder is created and again on each bind, so holders that
        // already exist take the new width after updateMenuItems. A width of 0 gives zero-width items.
        layoutParams.width = itemWidth
        binding.root.layoutParams = layoutParams
        return NavMenuItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NavMenuItemViewHolder, position: Int) {
        val item = items[position]

        val rootParams = holder.binding.root.layoutParams
        // Only reassigned when the width differs, since setting layoutParams requests a new
        // layout.
        if (rootParams.width != itemWidth) {
            rootParams.width = itemWidth
            holder.binding.root.layoutParams = rootParams
        }

        if (item.isShowName) {
            holder.binding.navMenuText.text = item.name
            holder.binding.navMenuText.visibility = View.VISIBLE
        } else {
            holder.binding.navMenuText.visibility = View.GONE
        }

        // A default item whose links is PAYMENT_PAGE gets the payment colour and any other default
        // item gets green; non-default items get grey with the normal face.
        if (item.isDefault) {
            if (item.links == "PAYMENT_PAGE") {
                holder.binding.navMenuText.setTextColor(ContextCompat.getColor(context, R.color.payment_bg))
            } else {
                holder.binding.navMenuText.setTextColor(ContextCompat.getColor(context, R.color.green_14))
            }
            holder.binding.navMenuText.typeface = boldTypeface
            // clearOnDetach clears the Glide request when the icon view is detached.
            Glide.with(context).load(item.activeImageUrl).into(holder.binding.navMenuIcon).clearOnDetach()
        } else {
            holder.binding.navMenuText.setTextColor(ContextCompat.getColor(context, R.color.grey_99))
            holder.binding.navMenuText.typeface = normalTypeface
            Glide.with(context).load(item.imageUrl).into(holder.binding.navMenuIcon).clearOnDetach()
        }

        // Set on every bind so that a recycled row reports its current item.
        holder.binding.root.setOnClickListener { listener?.onClick(item) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the list and width together, and rows pick up the new width when they are bound
     * again.
     */
    fun updateMenuItems(newItems: List<MenuModel>, newWidth: Int) {
        items = newItems
        itemWidth = newWidth
        notifyDataSetChanged()
    }

    inner class NavMenuItemViewHolder(val binding: ItemNavMenuBinding) : RecyclerView.ViewHolder(binding.root)
}
