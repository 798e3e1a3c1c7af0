/*
 * Forwards the gateway URL body to retrofitService with no mapping, so status and body checks fall
 * to whoever reads the Response.
 */
package com.alrino.sirirajconnect.data.repository

import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentGatewayURL
import com.alrino.sirirajconnect.features.payment.dao.PaymentGatewayResponse
import retrofit2.Response

suspend fun PaymentRepository.getPaymentGatewayURL2C2P(
    url: BodyGetPaymentGatewayURL
): Response<PaymentGatewayResponse> {
    return retrofitService.getPaymentGatewayURL2C2P(url)
}
