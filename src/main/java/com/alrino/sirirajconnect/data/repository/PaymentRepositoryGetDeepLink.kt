/*
 * Passes the DeepLinkRequest straight to retrofitService; the caller gets the whole Response and
 * must check success itself.
 */
package com.alrino.sirirajconnect.data.repository

import com.alrino.sirirajconnect.features.payment.dao.DeepLinkRequest
import com.alrino.sirirajconnect.features.payment.dao.PaymentDeepLinkResponse
import retrofit2.Response

suspend fun PaymentRepository.getDeepLink(request: DeepLinkRequest): Response<PaymentDeepLinkResponse> {
    return retrofitService.getDeepLink(request)
}
