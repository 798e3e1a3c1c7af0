/*
 * Holds a font family value and four text sizes, such as 22 for headers and 16 for body text, and
 * carries them through a Parcel as five ints. The Creator reads them back by position alone, so
 * writeToParcel and createFromParcel must keep one order.
 */
package com.selvenex.photopicker.tools

import android.os.Parcel
import android.os.Parcelable

class FontConfig(
    var fontFamily: Int = 0,
    var fontHeaderSize: Int = 22,
    var fontSize: Int = 16,
    var fontDialogBtnSize: Int = 22,
    var fontDialogTextSize: Int = 22
): Parcelable {

    /**
     * No field names are stored, so swapping two of these writes would silently exchange the sizes
     * when read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fontFamily)
        parcel.writeInt(fontHeaderSize)
        parcel.writeInt(fontSize)
        parcel.writeInt(fontDialogBtnSize)
        parcel.writeInt(fontDialogTextSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<FontConfig> {
        override fun createFromParcel(parcel: Parcel): FontConfig {
            return FontConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FontConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FontConfig> = Creator()
    }
}
