/*
 * Receives Firebase Cloud Messaging callbacks. On creation it restores a stored nonzero badge
 * count. It stores each new registration token through StoreData. Every incoming message is logged
 * as JSON and passed to NotificationManagement.commonData.
 */
package com.alrino.sirirajconnect.data.firebase.notification

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.alrino.sirirajconnect.data.preference.StoreData

class MessagingService : FirebaseMessagingService() {
    override fun onCreate() {
        super.onCreate()

        val count = StoreData.getBadgeCount(this)
        // A zero count skips the call, so no badge is set.
        if (count != 0) NotificationManagement.setBadge(this, count)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        StoreData.setFCMToken(applicationContext, s)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val gson = Gson()
        Log.d("onMessageReceived", gson.toJson(remoteMessage.data))

        NotificationManagement.commonData(this, remoteMessage)
    }
}
