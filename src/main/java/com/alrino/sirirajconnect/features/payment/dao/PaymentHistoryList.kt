/*
 * Groups payment history entries under one paid date, parsed by Gson and passed between Android
 * components as a Parcelable. createFromParcel must read in exactly the order writeToParcel
 * writes: paidDatetime, a presence flag, then the entry count and each entry's own record, read
 * back through the creator that parcelableCreator returns.
 */
package com.alrino.sirirajconnect.features.payment.dao

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * @Description: Api Model for Payment History's List Response
 */

data class PaymentHistoryList(
    @SerializedName(value = "paidDatetime")
    var paidDatetime: String? = null,
    @SerializedName(value = "paymentList")
    var innerPaymentHistoryList: List<InnerPaymentHistoryList>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentHistoryList> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryList {
            return PaymentHistoryList(
                parcel.readString(),
                parcel.let { parcel1 ->
                    // A zero flag marks a null list
                    if (parcel1.readInt() == 0) {
                        return@let null
                    }

                    // The count comes right after the flag; for example, two entries are written
                    // as 1, 2 and then two entry records, so this reads 2 and loops twice.
                    val readCount = parcel1.readInt()
                    return@let ArrayList<InnerPaymentHistoryList>(readCount).apply {
                        this@CREATOR.run {
                            repeat(readCount) {
                                add(parcelableCreator<InnerPaymentHistoryList>().createFromParcel(parcel1))
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PaymentHistoryList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(paidDatetime)

            // A null list writes only 0 and no count, while an empty list writes 1 then 0, which
            // reads back as an empty list rather than null.
            innerPaymentHistoryList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { nestedItem ->
                    nestedItem.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
        }
    }

}
