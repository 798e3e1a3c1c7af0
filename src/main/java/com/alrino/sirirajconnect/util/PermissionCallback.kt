package com.alrino.sirirajconnect.util

/**
 * Told when the user declines the explanation that PermissionUtils.checkPermissionAllow shows
 * before asking again for a refused permission.
 */
interface PermissionCallback {
    fun onNotAllow(permission: String)
}
