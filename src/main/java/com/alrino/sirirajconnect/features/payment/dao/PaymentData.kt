/*
 * Holds one payment record that Gson maps from JSON through the SerializedName keys, and passes it
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel mirror
 * each other field by field, so both must keep the same order of scalar fields, list blocks and
 * trailing messages. Each nested list is framed by a presence flag and a size before its elements.
 */
package com.alrino.sirirajconnect.features.payment.dao

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PaymentData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("hospitalNumber") var hospitalNumber: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("performDate") var performDate: String? = null,
    @SerializedName("netAmount") var netAmount: String? = null,
    @SerializedName("allAmount") var allAmount: String? = null,
    @SerializedName("medicalWelfares") var medicalWelfares: String? = null,
    @SerializedName("reference") var reference: String? = null,
    @SerializedName("provider") var provider: String? = null,
    @SerializedName("isDeepLink") var isDeepLink: Boolean = false,
    @SerializedName("reference2") var reference2: String? = null,
    @SerializedName("remark") var remark: String? = null,
    @SerializedName("chargeDetailList") var chargeDetailList: List<ChargeDetailList>? = null,
    @SerializedName("unpaidList") var unpaidList: List<UnpaidList>? = null,
    @SerializedName("paymentDetailMessage") var paymentDetailMessage: String? = null,
    @SerializedName("unpaidListMessage") var unpaidListMessage: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(hospitalNumber)
        parcel.writeString(name)
        parcel.writeString(performDate)
        parcel.writeString(netAmount)
        parcel.writeString(allAmount)
        parcel.writeString(medicalWelfares)
        parcel.writeString(reference)
        parcel.writeString(provider)
        // Booleans are written as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isDeepLink) 1 else 0)
        parcel.writeString(reference2)
        parcel.writeString(remark)
        
        // Handle chargeDetailList
        if (chargeDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chargeDetailList!!.size)
            // Each element writes itself inline with no type marker, so the reader must rebuild
            // them one after another with the matching creator.
            chargeDetailList!!.forEach { it.writeToParcel(parcel, flags) }
        }
        
        // Handle unpaidList
        if (unpaidList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unpaidList!!.size)
            unpaidList!!.forEach { it.writeToParcel(parcel, flags) }
        }
        
        parcel.writeString(paymentDetailMessage)
        parcel.writeString(unpaidListMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. A single mismatch shifts
     * every later read.
     */
    class Creator : Parcelable.Creator<PaymentData> {
        override fun createFromParcel(parcel: Parcel): PaymentData {
            val id = parcel.readString()
            val hospitalNumber = parcel.readString()
            val name = parcel.readString()
            val performDate = parcel.readString()
            val netAmount = parcel.readString()
            val allAmount = parcel.readString()
            val medicalWelfares = parcel.readString()
            val reference = parcel.readString()
            val provider = parcel.readString()
            val isDeepLink = parcel.readInt() != 0
            val reference2 = parcel.readString()
            val remark = parcel.readString()
            
            // Handle chargeDetailList
            val chargeDetailList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ChargeDetailList>(size)
                for (i in 0 until size) {
                    // parcelableCreator from kotlinx.parcelize supplies the creator for
                    // ChargeDetailList. Each call reads one element from the current parcel
                    // position.
                    list.add(parcelableCreator<ChargeDetailList>().createFromParcel(parcel))
                }
                list
            }
            
            // Handle unpaidList
            val unpaidList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<UnpaidList>(size)
                for (i in 0 until size) {
                    list.add(parcelableCreator<UnpaidList>().createFromParcel(parcel))
                }
                list
            }
            
            // These two messages are written after both list blocks, so they can only be read once
            // both lists are fully read.
            val paymentDetailMessage = parcel.readString()
            val unpaidListMessage = parcel.readString()
            
            return PaymentData(
                id, hospitalNumber, name, performDate, netAmount, allAmount,
                medicalWelfares, reference, provider, isDeepLink, reference2,
                remark, chargeDetailList, unpaidList, paymentDetailMessage, unpaidListMessage
            )
        }

        /**
         * Returns an array of the requested length that holds only nulls.
         */
        override fun newArray(size: Int): Array<PaymentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentData> = Creator()
    }
}
