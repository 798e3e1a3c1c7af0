/*
 * Takes no input; calls retrofitService.getPaymentConfig and returns its Response as is.
 */
package com.alrino.sirirajconnect.data.repository

import com.alrino.sirirajconnect.features.payment.dao.PaymentConfigResponse
import retrofit2.Response

suspend fun PaymentRepository.getPaymentConfig(): Response<PaymentConfigResponse> {
    return retrofitService.getPaymentConfig()
}
