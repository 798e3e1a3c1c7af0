/*
 * Bundles four optional permission and camera-dialog messages with two required dialog button
 * labels and writes all six as strings to a Parcel. The first four may be null and stay null after
 * a round trip, while the last two default to literal strings and are non-null.
 */
package com.selvenex.photopicker.tools

import android.os.Parcel
import android.os.Parcelable

class PermissionConfig(
    var labelPartialPermission: String? = null,
    var labelDeniedPermission: String? = null,
    var labelManagePermission: String? = null,
    var dialogCameraMessage: String? = null,
    var dialogBtnDismiss: String = "\u0e1b\u0e34\u0e14",
    var dialogBtnConfirm: String = "\u0e15\u0e01\u0e25\u0e07"
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel, where the first four reads accept null and the last
     * two assert non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(labelPartialPermission)
        parcel.writeString(labelDeniedPermission)
        parcel.writeString(labelManagePermission)
        parcel.writeString(dialogCameraMessage)
        parcel.writeString(dialogBtnDismiss)
        parcel.writeString(dialogBtnConfirm)
    }

    class Creator: Parcelable.Creator<PermissionConfig> {
        override fun createFromParcel(parcel: Parcel): PermissionConfig {
            return PermissionConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PermissionConfig?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionConfig> = Creator()
    }
}
