/*
 * Sends the BodyEReceipt unchanged through retrofitService and returns its Response of
 * BasicResponse without unwrapping it or handling errors.
 */
package com.alrino.sirirajconnect.data.repository

import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.body.BodyEReceipt
import retrofit2.Response

suspend fun PaymentRepository.getEReceipt(receipt: BodyEReceipt): Response<BasicResponse> {
    return retrofitService.getEReceipt(receipt)
}
