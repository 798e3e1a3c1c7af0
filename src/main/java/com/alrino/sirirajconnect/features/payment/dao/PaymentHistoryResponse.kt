/*
 * Carries the payment history API result, parsed by Gson, and moves it between Android components
 * as a Parcelable that nests PaymentHistoryList records, which in turn nest their own entries.
 * Fields go into the parcel as code, status, message and then the list, and createFromParcel reads
 * them back in that same order. Adding, removing or swapping a field on one side only misreads
 * every value after it.
 */
package com.alrino.sirirajconnect.features.payment.dao

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @Description: Api Response class for Payment History
 */

data class PaymentHistoryResponse(
    @SerializedName(value = "code")
    var code: Int = 0,
    @SerializedName(value = "status")
    var status: Boolean = false,
    @SerializedName(value = "message")
    var message: String? = null,
    @SerializedName(value = "paymentHistoryList")
    var paymentHistoryList: ArrayList<PaymentHistoryList>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryResponse {
            return PaymentHistoryResponse(

                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.let { parcel1 ->
                    // A zero flag marks a null list
                    if (parcel1.readInt() == 0) {
                        return@let null
                    }

                    val readCount = parcel1.readInt()
                    return@let ArrayList<PaymentHistoryList>(readCount).apply {
                        this@CREATOR.run {
                            repeat(readCount) {
                                // Each record is read with PaymentHistoryList's own creator, which
                                // consumes exactly what its writeToParcel wrote before the next
                                // record starts.
                                add(PaymentHistoryList.createFromParcel(parcel1))
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PaymentHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(code)
            // Status is stored as 1 or 0, and the reader turns any nonzero int back into true.
            writeInt(if (status) 1 else 0)
            writeString(message)
            paymentHistoryList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { nestedItem ->
                    nestedItem.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
        }
    }
}
