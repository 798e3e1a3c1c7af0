/*
 * Receives taps on sub-menu grid items from the adapter.
 */
package com.alrino.sirirajconnect.features

import com.alrino.sirirajconnect.data.model.MenuModel

interface SubMenuListener {
    fun onSubMenuItemClick(data: MenuModel)
}
