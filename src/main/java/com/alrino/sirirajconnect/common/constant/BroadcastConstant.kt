/*
 * Broadcast action strings; BROADCAST_DUPLICATE_LOGIN's value is "OPEN_NEW_ACTIVITY", while the
 * others match their constant names.
 */
package com.alrino.sirirajconnect.common.constant

object BroadcastConstant {
    const val BROADCAST_DUPLICATE_LOGIN = "OPEN_NEW_ACTIVITY"
    const val NOTIFICATION_LOCAL_BROADCAST = "NOTIFICATION_LOCAL_BROADCAST"
    const val BROADCAST_RECEIVE_CALL = "BROADCAST_RECEIVE_CALL"
    const val BROADCAST_MISS_CALL = "BROADCAST_MISS_CALL"
    const val BROADCAST_FORCE_LEAVE_CALL = "BROADCAST_FORCE_LEAVE_CALL"
}
