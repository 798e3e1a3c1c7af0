/*
 * Carries one notification, filled by Gson from JSON and sent between Android components as a
 * Parcelable. The Parcel constructor must read values in the exact order writeToParcel writes
 * them. Booleans are stored as 1 or 0 ints, and the nullable inner data is preceded by a presence
 * flag.
 */
package com.alrino.sirirajconnect.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * When the JSON omits is_required_login, isRequireLogin stays true, unlike isRead, which defaults
 * to false.
 */
data class NotificationData(
    @SerializedName("notification_id")
    val notificationId: Int = 0,
    @SerializedName("noti_action_code")
    val notiActionCode: String? = null,
    @SerializedName("noti_type_code")
    val notiTypeCode: String? = null,
    @SerializedName("is_read")
    val isRead: Boolean = false,
    @SerializedName("data")
    val data: NotificationInnerData? = null,
    @SerializedName("is_required_login")
    val isRequireLogin : Boolean = true,
    @SerializedName("hn_no")
    val hnNo: String? = null,
    @SerializedName("create_date")
    val createDate: String? = null,
) : Parcelable {
    /**
     * A read out of step with writeToParcel shifts every later value, so both lists must change
     * together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        // A leading int flag marks whether the inner data follows
        if (parcel.readInt() == 0) null else NotificationInnerData.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(notificationId)
        parcel.writeString(notiActionCode)
        parcel.writeString(notiTypeCode)
        parcel.writeInt(if (isRead) 1 else 0)
        // Null writes only a 0; otherwise a 1 is followed by the inner data's own fields.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isRequireLogin) 1 else 0)
        parcel.writeString(hnNo)
        parcel.writeString(createDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            return NotificationData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
