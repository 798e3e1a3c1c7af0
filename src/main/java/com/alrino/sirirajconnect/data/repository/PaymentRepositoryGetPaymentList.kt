/*
 * Passes the BodyGetByHN to retrofitService.getPaymentList and returns the Response unchanged for
 * the caller to check.
 */
package com.alrino.sirirajconnect.data.repository

import com.alrino.sirirajconnect.features.payment.body.BodyGetByHN
import com.alrino.sirirajconnect.features.payment.dao.PaymentListResponse
import retrofit2.Response

suspend fun PaymentRepository.getPaymentList(hn: BodyGetByHN): Response<PaymentListResponse> {
    return retrofitService.getPaymentList(hn)
}
