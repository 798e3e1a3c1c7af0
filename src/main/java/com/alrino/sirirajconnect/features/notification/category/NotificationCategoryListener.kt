/*
 * Receives the category a user taps in the category list.
 */
package com.alrino.sirirajconnect.features.notification.category

import com.alrino.sirirajconnect.data.model.NotificationCategory

interface NotificationCategoryListener {
    fun onClickCategory(category: NotificationCategory)
}
