/*
 * Gathers the picker settings into one Parcelable: selection mode, limit, preselected photos,
 * theme, application name, root directory, the settings flag and the nested label, font and
 * permission configs. writeToParcel lays the fields out in a fixed sequence and
 * Creator.createFromParcel reads them back in exactly that sequence, so a field that is added or
 * moved must change both methods together.
 */
package com.selvenex.photopicker.tools

import android.os.Parcel
import android.os.Parcelable

class PhotoPickerConfig(
    var isMultiSelect: Boolean = true,
    var limit: Int = 1,
    var photos: ArrayList<PhotoPickerEntry> = arrayListOf(),
    var themeColor: PhotoPickerTheme = PhotoPickerTheme(),
    var applicationName: String? = null,
    var rootDirectory: RootDirectory = RootDirectory.DCIM,
    var isShowSetting: Boolean = false,
    var labelConfig: LabelConfig = LabelConfig(),
    var fontConfig: FontConfig = FontConfig(),
    var permissionConfig: PermissionConfig = PermissionConfig()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if(isMultiSelect) 1 else 0)
        parcel.writeInt(limit)
        // The count goes first so the reader knows how many entries follow. For two photos the
        // parcel holds 2 and then two parcelables, and repeat(2) reads them back.
        parcel.writeInt(photos.size)
        photos.forEach { photo ->
            parcel.writeParcelable(photo, flags)
        }
        parcel.writeParcelable(themeColor, flags)
        parcel.writeString(applicationName)
        // Stored by enum constant name. valueOf on the read side throws IllegalArgumentException
        // if the name matches no RootDirectory constant.
        parcel.writeString(rootDirectory.name)
        parcel.writeInt(if (isShowSetting) 1 else 0)
        // These call writeToParcel directly, so no class name is stored. The reader must therefore
        // use each CREATOR directly instead of readParcelable.
        labelConfig.writeToParcel(parcel, flags)
        fontConfig.writeToParcel(parcel, flags)
        permissionConfig.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<PhotoPickerConfig> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PhotoPickerConfig {
            val isMultiSelect = parcel.readInt() != 0
            val limit = parcel.readInt()
            val photoSize = parcel.readInt()
            // entries are taken as read, without a null check
            val photos = ArrayList<PhotoPickerEntry?>(photoSize)
            repeat(photoSize) {
                photos.add(parcel.readParcelable(PhotoPickerConfig::class.java.classLoader))
            }
            val themeColor = parcel.readParcelable<PhotoPickerTheme>(PhotoPickerTheme::class.java.classLoader)!!
            val applicationName = parcel.readString()
            val rootDirectory = RootDirectory.valueOf(parcel.readString()!!)
            val isShowSetting = parcel.readInt() != 0
            val labelConfig = LabelConfig.CREATOR.createFromParcel(parcel)
            val fontConfig = FontConfig.CREATOR.createFromParcel(parcel)
            val permissionConfig = PermissionConfig.CREATOR.createFromParcel(parcel)
            return PhotoPickerConfig(
                isMultiSelect,
                limit,
                photos as ArrayList<PhotoPickerEntry>,
                themeColor,
                applicationName,
                rootDirectory,
                isShowSetting,
                labelConfig,
                fontConfig,
                permissionConfig
            )
        }

        override fun newArray(size: Int): Array<PhotoPickerConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoPickerConfig> = Creator()
    }
}
