package com.alrino.sirirajconnect.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkAvailability {

    /** True when there is an active network that is connected; false without a context. */
    @Suppress("DEPRECATION")
    fun isAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}
