/*
 * Callback interface that receives the MenuModel of a clicked home menu item.
 */
package com.alrino.sirirajconnect.features.menu

import com.alrino.sirirajconnect.data.model.MenuModel

interface HomeMenuListener {
    fun onHomeMenuItemClick(data: MenuModel)
}
