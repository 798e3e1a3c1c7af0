/*
 * Adds a suspending PaymentRepository extension forwarding BodyViewReceipt to
 * retrofitService.setViewReceipt, leaving status and body checks to callers.
 */
package com.alrino.sirirajconnect.data.repository

import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.features.payment.body.BodyViewReceipt
import retrofit2.Response

suspend fun PaymentRepository.setViewReceiptRequest(receipt: BodyViewReceipt): Response<BasicResponse> {
    return retrofitService.setViewReceipt(receipt)
}
