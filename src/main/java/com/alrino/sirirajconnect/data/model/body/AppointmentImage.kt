/*
 * Describes one appointment image, JSON-mapped by Gson and passable between Android components as
 * a Parcelable.
 */
package com.alrino.sirirajconnect.data.model.body

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppointmentImage(
    @SerializedName("mime_type") var mimeType : String? = null,
    @SerializedName("image_id")  var imageId : String? = null,
    @SerializedName("imageBase64")  var imageBase64 : String? = null
) : Parcelable {

    /**
     * Writes the three strings in declaration order, which createFromParcel must read back
     * identically.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mimeType)
        parcel.writeString(imageId)
        parcel.writeString(imageBase64)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppointmentImage> {
        override fun createFromParcel(parcel: Parcel): AppointmentImage {
            // Positional reads match writeToParcel's order; null strings written there read back
            // as null.
            return AppointmentImage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<AppointmentImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AppointmentImage> = Creator()
    }
}
