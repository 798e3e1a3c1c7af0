/*
 * Lays out menu items in one horizontal row of equal widths and chooses which item starts
 * selected. setMenuItems fills a list it shares with NavMenuItemAdapter. Then, in a posted block,
 * it sizes the items, creates or refreshes the adapter, and either reports a default item or
 * forces a tab. setFocus later changes isDefault on the shared models and redraws.
 */
package com.alrino.sirirajconnect.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrino.sirirajconnect.data.model.MenuModel
import com.alrino.sirirajconnect.databinding.NavMenuConfigsBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.PageNavigation

class NavMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: NavMenuConfigsBinding = NavMenuConfigsBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Null until the first posted setMenuItems block runs, after which the adapter holds this same
     * menuItems list.
     */
    private var navAdapter: NavMenuItemAdapter? = null
    private val menuItems = mutableListOf<MenuModel>()

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.verticalNavRecyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        binding.verticalNavRecyclerView.isNestedScrollingEnabled = false
        binding.verticalNavRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun setMenuItems(toPage: NewHomeActivity.HomeSetting, items: List<MenuModel>?, listener: NavMenuCallback?) {
        this@NavMenu.menuItems.clear()
        items?.let { if (it.isNotEmpty()) this@NavMenu.menuItems.addAll(it) }

        val recyclerView = binding.verticalNavRecyclerView
        // Posted so the width is read after layout; for example, 1080 px over 4 items gives 270 px
        // each, and integer division drops any remainder.
        recyclerView.post {
            // Items share the available width equally
            val parentWidth = recyclerView.width
            val itemWidth = if (parentWidth > 0 && this@NavMenu.menuItems.isNotEmpty()) {
                parentWidth / this@NavMenu.menuItems.size
            } else 0

            // Only the first call's listener reaches the adapter for taps, because later calls
            // reuse the existing adapter.
            if (navAdapter == null) {
                navAdapter = NavMenuItemAdapter(context, this@NavMenu.menuItems, itemWidth, listener)
                recyclerView.adapter = navAdapter
            } else {
                navAdapter?.updateMenuItems(this@NavMenu.menuItems, itemWidth)
                navAdapter?.notifyDataSetChanged()
            }

            if (this@NavMenu.menuItems.isNotEmpty()) {
                // NONE reports the first isDefault item, or the first item if none is flagged.
                // Other pages become the tab when validateNavbar accepts them; otherwise the tab
                // falls back to HOME_PAGE and the page opens as an activity.
                if (toPage == NewHomeActivity.HomeSetting.NONE) {
                    this@NavMenu.menuItems.find { it.isDefault }?.let { listener?.onClick(it) }
                        ?: listener?.onClick(this@NavMenu.menuItems.first())
                } else {
                    val pageNavigation = PageNavigation.getPageFromEnum(toPage)
                    pageNavigation?.let {
                        if (PageNavigation.validateNavbar(context, it)) {
                            listener?.forceTab(it)
                        } else {
                            listener?.forceTab("HOME_PAGE")
                            PageNavigation.startActivityFromPage(context, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the backing list itself, so it reflects later changes to the menu.
     */
    val menuList: List<MenuModel>
        get() = menuItems

    // The first item marked as default, if any
    val activeMenu: MenuModel?
        get() = menuItems.firstOrNull { it.isDefault }

    /**
     * Does nothing before the adapter exists; after that, every item equal to item becomes default
     * and all others lose the flag.
     */
    fun setFocus(item: MenuModel) {
        binding.verticalNavRecyclerView.post {
            navAdapter?.let { adapter ->
                val position = menuItems.indexOf(item)
                if (position >= 0) binding.verticalNavRecyclerView.smoothScrollToPosition(position)
                for (menuItem in menuItems) menuItem.isDefault = menuItem == item
                adapter.notifyDataSetChanged()
            }
        }
    }
}
