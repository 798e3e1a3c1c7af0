/*
 * PayBillInnerData holds one bill's perform date, its net and total amounts, two optional messages
 * and an optional nested InnerPaymentHistoryList, and it is written to and read from a Parcel by
 * hand. The Parcel constructor must read fields in exactly the order writeToParcel writes them,
 * with an int flag placed before the nested object, so any field change has to be made in both
 * places.
 */
package com.alrino.sirirajconnect.features.payment.paybill

import android.os.Parcel
import android.os.Parcelable

import com.alrino.sirirajconnect.features.payment.dao.InnerPaymentHistoryList
import kotlinx.parcelize.parcelableCreator

data class PayBillInnerData(
    var performDate: String,
    var netAmount: Double = 0.00,
    var totalAmount: Double = 0.00,
    var paymentDetailMessage: String? = null,
    var unpaidListMessage: String? = null,
    var today: InnerPaymentHistoryList? = null
) : Parcelable {
    /**
     * Reads values in the same order writeToParcel writes them; performDate must be non-null in
     * the parcel, or the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<InnerPaymentHistoryList>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(performDate)
        parcel.writeDouble(netAmount)
        parcel.writeDouble(totalAmount)
        parcel.writeString(paymentDetailMessage)
        parcel.writeString(unpaidListMessage)
        // Writes 1 followed by the nested object's own fields, or 0 alone, to match the flag check
        // in the Parcel constructor.
        if(today != null){
            parcel.writeInt(1)
            today?.writeToParcel(parcel, flags)
        }else{
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayBillInnerData> {
        override fun createFromParcel(parcel: Parcel): PayBillInnerData {
            return PayBillInnerData(parcel)
        }

        override fun newArray(size: Int): Array<PayBillInnerData?> {
            return arrayOfNulls(size)
        }
    }
}
