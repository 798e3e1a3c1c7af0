/*
 * Checks whether an app with a given package name is installed on the device.
 */
package com.alrino.sirirajconnect.util

import android.content.pm.PackageManager
import kotlin.jvm.JvmStatic

object URLUtils {

    @JvmStatic
    fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            // A missing package raises NameNotFoundException, which becomes false.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

}
