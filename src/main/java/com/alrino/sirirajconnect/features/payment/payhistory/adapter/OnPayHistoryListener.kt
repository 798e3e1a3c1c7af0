package com.alrino.sirirajconnect.features.payment.payhistory.adapter

import com.alrino.sirirajconnect.features.payment.dao.InnerPaymentHistoryList

/**
 * Row action raised by the history list: a paid row whose receipt is not ready, for which the
 * screen tells the user to contact the finance office.
 */
interface OnPayHistoryListener {
    fun warningBill(item: InnerPaymentHistoryList)
}
