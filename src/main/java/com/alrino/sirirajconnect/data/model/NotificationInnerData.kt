/*
 * Holds one notification payload whose properties Gson maps from snake_case JSON keys, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes every property in
 * declaration order. CREATOR.createFromParcel reads them back in that same order and passes them
 * positionally to the constructor. The constructor parameters, the writes and the reads must
 * therefore stay aligned, or values land in the wrong properties. Adding, removing or reordering a
 * property needs matching edits in all three places.
 */
package com.alrino.sirirajconnect.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so callers can build an instance with named arguments for only the
 * fields they have. Date, time and timeout values stay strings and are not parsed here.
 */
data class NotificationInnerData (

	@SerializedName("server_url") val serverUrl : String? = null,
	@SerializedName("room_name") val roomName : String? = null,
	@SerializedName("hospital_name") val hospitalName : String? = null,
	@SerializedName("doctor_name") val doctorName : String? = null,
	@SerializedName("appointment_id") val appointmentId : String? = null,
	@SerializedName("verify_code") val verifyCode : String? = null,
	@SerializedName("timeout_seconds") val timeoutSeconds : String? = null,
	@SerializedName("user_id") val userID : Int =0,
	@SerializedName("queue_id") val queueId : Int =0,
	@SerializedName("referral_id") val referralId : String? = null,
	@SerializedName("patient_name") val patientName : String? = null,
	@SerializedName("time") val time : String? = null,
	@SerializedName("appointment_title") val appointmentTitle : String? = null,
	@SerializedName("appointment_date") val appointmentDate : String? = null,
	@SerializedName("clinic_code") val clinicCode : String? = null,
	@SerializedName("clinic") val clinic : String? = null,
	@SerializedName("type_of_appointment") val typeOfAppointment : String? = null,
	@SerializedName("appointment_image") val appointmentImage : String? = null,
	@SerializedName("log_payment_id") val logPaymentId : String? = null,

	@SerializedName("notification_web_url") val notificationWebUrl : String? = null,
	@SerializedName("notification_group") val notificationGroup : String? = null,
	@SerializedName("notification_web_link") val notificationWebLink : String? = null,
	@SerializedName("read_more") val readMore : Boolean = false,
	@SerializedName("send_notification_type") val sendNotificationType : String? = null,
	@SerializedName("subject") val subject : String? = null,
	@SerializedName("link_subject") val linkSubject : String? = null,
	@SerializedName("description") val description : String? = null,
	@SerializedName("notification_icon_url") val notificationIconUrl : String? = null,
	@SerializedName("notification_image_url_list") val notificationImageUrlList : List<String>? = null,
	@SerializedName("display_link") val displayLink : String? = null,
	@SerializedName("short_notification_description") val shortNotificationDescription : String? = null,
	@SerializedName("notification_title") val notificationTitle : String? = null,
	@SerializedName("full_notification_description") val fullNotificationDescription : String? = null,
	@SerializedName("create_date") val createDate : String? = null
) : Parcelable
{
	// Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
	// when it rebuilds the object from a Parcel.
	companion object CREATOR : Parcelable.Creator<NotificationInnerData> {
		// Reads fields in the same order writeToParcel writes them
		override fun createFromParcel(parcel: Parcel): NotificationInnerData {
			// Arguments are positional, so the read type must match the write type at each slot.
			// The 8th and 9th reads are ints for userID and queueId. The 23rd read turns the
			// stored int back into readMore, where 1 gives true and 0 gives false. The image list
			// is read as a string list, which comes back null if a null list was written.
			return NotificationInnerData(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.createStringArrayList(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		/**
		 * Returns a typed array of the requested size with every slot null, for the framework to
		 * fill.
		 */
		override fun newArray(size: Int): Array<NotificationInnerData?> {
			return arrayOfNulls(size)
		}
	}

	// Zero declares that the parcel carries no file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(serverUrl)
		parcel.writeString(roomName)
		parcel.writeString(hospitalName)
		parcel.writeString(doctorName)
		parcel.writeString(appointmentId)
		parcel.writeString(verifyCode)
		parcel.writeString(timeoutSeconds)
		// The two Int properties are written raw, so their default of 0 survives the round trip
		// unchanged.
		parcel.writeInt(userID)
		parcel.writeInt(queueId)
		parcel.writeString(referralId)
		parcel.writeString(patientName)
		parcel.writeString(time)
		parcel.writeString(appointmentTitle)
		parcel.writeString(appointmentDate)
		parcel.writeString(clinicCode)
		parcel.writeString(clinic)
		parcel.writeString(typeOfAppointment)
		parcel.writeString(appointmentImage)
		parcel.writeString(logPaymentId)
		parcel.writeString(notificationWebUrl)
		parcel.writeString(notificationGroup)
		parcel.writeString(notificationWebLink)
		// Parcel has no boolean write here, so readMore is stored as 1 or 0 and decoded with != 0
		// on the read side.
		parcel.writeInt(if (readMore) 1 else 0)
		parcel.writeString(sendNotificationType)
		parcel.writeString(subject)
		parcel.writeString(linkSubject)
		parcel.writeString(description)
		parcel.writeString(notificationIconUrl)
		// A null list is written as a null marker rather than an empty list, so the reader gets
		// null back.
		parcel.writeStringList(notificationImageUrlList)
		parcel.writeString(displayLink)
		parcel.writeString(shortNotificationDescription)
		parcel.writeString(notificationTitle)
		parcel.writeString(fullNotificationDescription)
		parcel.writeString(createDate)
	}
}
