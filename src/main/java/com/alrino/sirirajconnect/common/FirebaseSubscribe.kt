/*
 * Subscribes the device to a Firebase Cloud Messaging topic, or unsubscribes it, based on the
 * stored notification setting.
 */
package com.alrino.sirirajconnect.common

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.alrino.sirirajconnect.data.preference.StoreData

object FirebaseSubscribe {

    fun fbSubscribe(context: Context, forceSubscribe: Boolean = false){
        // Forcing subscribes even when the stored setting is off; otherwise the subscription
        // follows StoreData.isOpenNotification.
        when{
            forceSubscribe -> FirebaseMessaging.getInstance().subscribeToTopic("si_broadcast_prd")
                .addOnSuccessListener { }
            StoreData.isOpenNotification(context) -> FirebaseMessaging.getInstance().subscribeToTopic("si_broadcast_prd")
                .addOnSuccessListener { }
            else -> FirebaseMessaging.getInstance().unsubscribeFromTopic("si_broadcast_prd")
                .addOnSuccessListener { }
        }

    }
}
