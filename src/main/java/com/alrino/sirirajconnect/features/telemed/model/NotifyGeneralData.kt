/*
 * Holds a general notification payload that Gson fills from snake_case JSON keys, and lets it be
 * passed between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and CREATOR.createFromParcel rebuilds an instance by reading them back by position in
 * that same order. Because nothing labels the values in the parcel, adding, removing or reordering
 * a field must be done in both places at once. Nullable strings and the image list come back as
 * null when written as null.
 */
package com.alrino.sirirajconnect.features.telemed.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotifyGeneralData(
    @SerializedName("link_subject")
    val linkSubject: String? = null,

    @SerializedName("notification_group")
    val notificationGroup: String? = null,

    @SerializedName("notification_web_link")
    val notificationWebLink: String? = null,

    @SerializedName("read_more")
    val readMore: Boolean = false,

    @SerializedName("send_notification_type")
    val sendNotificationType: String? = null,

    @SerializedName("subject")
    val subject: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("notification_icon_url")
    val notificationIconUrl: String? = null,

    @SerializedName("notification_image_url_list")
    val notificationImageUrlList: List<String>? = null,

    @SerializedName("display_link")
    val displayLink: String? = null,

    @SerializedName("short_notification_description")
    val shortNotificationDescription: String? = null,

    @SerializedName("notification_title")
    val notificationTitle: String? = null,

    @SerializedName("full_notification_description")
    val fullNotificationDescription: String? = null
) : Parcelable{
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkSubject)
        parcel.writeString(notificationGroup)
        parcel.writeString(notificationWebLink)
        // Parcel has no boolean write here, so readMore is stored as 1 or 0 and read back with
        // readInt() != 0; for example true writes 1, which reads back as true.
        parcel.writeInt(if (readMore) 1 else 0)
        parcel.writeString(sendNotificationType)
        parcel.writeString(subject)
        parcel.writeString(description)
        parcel.writeString(notificationIconUrl)
        // A null list is written with a null marker, so createStringArrayList returns null rather
        // than an empty list.
        parcel.writeStringList(notificationImageUrlList)
        parcel.writeString(displayLink)
        parcel.writeString(shortNotificationDescription)
        parcel.writeString(notificationTitle)
        parcel.writeString(fullNotificationDescription)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unmarshalling this type.
     */
    companion object CREATOR : Parcelable.Creator<NotifyGeneralData> {
        override fun createFromParcel(parcel: Parcel): NotifyGeneralData {
            // Fields are read in the same order as writeToParcel writes them
            return NotifyGeneralData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives a null-filled array of the requested size for Parcel array reads.
         */
        override fun newArray(size: Int): Array<NotifyGeneralData?> {
            return arrayOfNulls(size)
        }
    }
}
