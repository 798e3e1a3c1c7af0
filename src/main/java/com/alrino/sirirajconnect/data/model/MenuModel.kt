/*
 * Describes one menu entry that Gson maps from the JSON keys in its annotations, and lets it be
 * passed between Android components as a Parcelable. writeToParcel flattens the fields in
 * declaration order. CREATOR.createFromParcel reads them back in that same order and passes them
 * by position to the constructor, so the write sequence, the read sequence and the parameter order
 * must all stay aligned. Nullable numbers and booleans travel as a presence flag followed by the
 * value.
 */
package com.alrino.sirirajconnect.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parameter order is part of the parcel format, because createFromParcel fills these parameters by
 * position rather than by name.
 */
data class MenuModel(
    @SerializedName("action") var action : String? = null,
    @SerializedName("id") var id : Long? = 0L,
    @SerializedName("image_url") var imageUrl : String? = null,
    @SerializedName("active_image_url") var activeImageUrl : String? = null,
    @SerializedName("is_show_name") var isShowName : Boolean = false,
    @SerializedName("is_default") var isDefault : Boolean = false,
    @SerializedName("links") var links : String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("order") var order : Int? = 0,
    @SerializedName("required_login") var isRequiredLogin : Boolean? = false,
    @SerializedName("type") var type : String? = null,
    @SerializedName("is_have_sub_menu") var isHaveSubMenu : Boolean? = false,
    @SerializedName("more_options") var moreOptions: Boolean? = false,
    @SerializedName("address_function_code") var functionCode: String? = null,
    ) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        // A null id writes only flag 0. Otherwise it writes flag 1 and then the long, so id = 42
        // becomes 1 followed by 42L.
        if(id == null) { // write & read order must be same.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(activeImageUrl)
        // Non-null booleans are written as a single int, 1 or 0, and are read back with != 0.
        parcel.writeInt(if (isShowName) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(links)
        parcel.writeString(name)
        if(order == null) { // write & read order must be same.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order!!)
        }
        // Nullable booleans use two ints, a presence flag and then 1 or 0: false becomes 1, 0, and
        // null becomes only 0, which reads back as null rather than the default false.
        if(isRequiredLogin ==null) { // write & read order must be same.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRequiredLogin!!) 1 else 0)
        }
        parcel.writeString(type)
        if(isHaveSubMenu ==null) { // write & read order must be same.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHaveSubMenu!!) 1 else 0)
        }
        if(moreOptions ==null) { // write & read order must be same.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (moreOptions!!) 1 else 0)
        }
        parcel.writeString(functionCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuModel> {
        override fun createFromParcel(parcel: Parcel): MenuModel {
            // Each let reads its flag first and reads the value only when the flag is non-zero,
            // which mirrors the branches in writeToParcel.
            return MenuModel(
                parcel.readString(),
                parcel.readInt().let { if(it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MenuModel?> {
            return arrayOfNulls(size)
        }
    }
}
