/*
 * Callbacks for a pay-bill row: open payment detail, warn about a bill, or view a receipt.
 */
package com.alrino.sirirajconnect.features.payment.paybill

interface OnPayBillClick {
    fun toPaymentDetail(header: PayBillHeaderData, item: PayBillInnerData)
    fun warningBill(item: PayBillInnerData)
    fun toViewReceipt(header: PayBillHeaderData, item: PayBillInnerData)
}
