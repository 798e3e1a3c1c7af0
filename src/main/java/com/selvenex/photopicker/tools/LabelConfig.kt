/*
 * Carries two display strings, a title and a confirm label, through a Parcel, defaulting to the
 * two literal strings in the constructor.
 */
package com.selvenex.photopicker.tools

import android.os.Parcel
import android.os.Parcelable

class LabelConfig(
    var title: String = "\u0e23\u0e39\u0e1b\u0e20\u0e32\u0e1e",
    var confirm: String = "\u0e40\u0e2a\u0e23\u0e47\u0e08\u0e2a\u0e34\u0e49\u0e19"
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(confirm)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<LabelConfig> {
        /**
         * The !! holds because writeToParcel writes the non-null title and confirm
         * unconditionally, in this same order.
         */
        override fun createFromParcel(parcel: Parcel): LabelConfig {
            return LabelConfig(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LabelConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelConfig> = Creator()
    }
}
