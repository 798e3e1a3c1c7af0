/*
 * Callback contract through which a notification row reports an event, its position, its data and
 * a navigation target.
 */
package com.alrino.sirirajconnect.features.notification

import com.alrino.sirirajconnect.common.constant.EventViewType
import com.alrino.sirirajconnect.data.model.NotificationListData

interface NotificationListener {
    fun onClick(event: EventViewType, position: Int, item: NotificationListData, navigate: NotificationNavigate)
}
