/*
 * Makes a picked photo Parcelable: the Uri is nested as its own parcelable, and the other four
 * fields follow as strings and longs in constructor order.
 */
package com.selvenex.photopicker.tools

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * A picked photo with its uri, name, size, MIME type and date added.
 */
data class PhotoPickerEntry(
    val uri: Uri,
    val name: String,
    val size: Long,
    val mimeType: String,
    val dateAdded: Long
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the Uri's class name before its data, which is why the reader
        // passes a class loader to rebuild it.
        parcel.writeParcelable(uri, flags)
        parcel.writeString(name)
        parcel.writeLong(size)
        parcel.writeString(mimeType)
        parcel.writeLong(dateAdded)
    }

    class Creator: Parcelable.Creator<PhotoPickerEntry> {
        /**
         * Reads follow the order of writeToParcel. The !! on uri, name and mimeType hold because
         * those non-null properties are written unconditionally.
         */
        override fun createFromParcel(parcel: Parcel): PhotoPickerEntry {
            return PhotoPickerEntry(
                parcel.readParcelable(PhotoPickerEntry::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong()
            )

        }

        override fun newArray(size: Int): Array<PhotoPickerEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoPickerEntry> = Creator()
    }
}
