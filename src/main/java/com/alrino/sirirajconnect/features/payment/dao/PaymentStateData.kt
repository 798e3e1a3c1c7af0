/*
 * Holds a payment's transaction data, email, callback deep link and status code, filled by Gson
 * from the JSON keys given and passed between Android components as a Parcelable. writeToParcel
 * and createFromParcel must use the same order: a presence flag, the nested PaymentData if
 * present, then the three strings.
 */
package com.alrino.sirirajconnect.features.payment.dao

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentStateData(

    @field:SerializedName("transactionData")
    val transactionData: PaymentData? = null,

    @field:SerializedName("email")
    val email: String? = null,

    @field:SerializedName("callBackDeepLink")
    val callBackDeepLink: String? = null,

    @field:SerializedName("statusCode")
    val statusCode: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // An int flag comes first so the reader knows whether a nested PaymentData follows: 0
            // means null, 1 means present.
            if (transactionData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                transactionData.writeToParcel(out, flags)
            }
            writeString(email)
            writeString(callBackDeepLink)
            writeString(statusCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentStateData> {

        override fun createFromParcel(parcel: Parcel): PaymentStateData {
            return PaymentStateData(
                parcel.run {
                    // Reads must mirror the write order exactly, or every later string would be
                    // read from the wrong position.
                    if (readInt() == 0) {
                        null
                    } else {
                        PaymentData.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentStateData?> = arrayOfNulls(size)
    }
}
