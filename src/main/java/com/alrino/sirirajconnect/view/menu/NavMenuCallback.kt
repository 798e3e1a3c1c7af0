/*
 * Lets the nav menu report a tapped item or force a tab by page name.
 */
package com.alrino.sirirajconnect.view.menu

import com.alrino.sirirajconnect.data.model.MenuModel

interface NavMenuCallback {
    fun onClick(item: MenuModel)
    fun forceTab(page: String)
}
