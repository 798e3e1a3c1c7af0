/*
 * Forwards the payment-state request unchanged to retrofitService and hands back the raw Response,
 * so callers check status and body.
 */
package com.alrino.sirirajconnect.data.repository

import com.alrino.sirirajconnect.features.payment.dao.PaymentStateRequest
import com.alrino.sirirajconnect.features.payment.dao.PaymentStateResponse
import retrofit2.Response

suspend fun PaymentRepository.checkPaymentState(request: PaymentStateRequest): Response<PaymentStateResponse> {
    return retrofitService.checkPaymentState(request)
}
