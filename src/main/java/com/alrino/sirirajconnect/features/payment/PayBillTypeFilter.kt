/*
 * Function-value predicate that keeps only pay bill headers whose type equals
 * PAYMENT_TYPE_TODAY_HISTORY.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.features.payment.paybill.PayBillHeaderData

object PayBillTypeFilter : (PayBillHeaderData) -> Boolean {
    override fun invoke(header: PayBillHeaderData): Boolean {
        return header.type == PaymentConstant.PAYMENT_TYPE_TODAY_HISTORY
    }
}
