/*
 * Suspending wrapper that sends the history body to retrofitService and returns its Response
 * unchanged, adding no caching or error handling.
 */
package com.alrino.sirirajconnect.data.repository

import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentHistory
import com.alrino.sirirajconnect.features.payment.dao.PaymentHistoryResponse
import retrofit2.Response

suspend fun PaymentRepository.getPaymentHistory(
    history: BodyGetPaymentHistory
): Response<PaymentHistoryResponse> {
    return retrofitService.getPaymentHistory(history)
}
