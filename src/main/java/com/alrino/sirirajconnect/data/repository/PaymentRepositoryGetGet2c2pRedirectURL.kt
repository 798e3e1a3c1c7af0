/*
 * Suspending pass-through that hands the redirect-URL body to retrofitService and returns the
 * Response as received, leaving checks to the caller.
 */
package com.alrino.sirirajconnect.data.repository

import com.alrino.sirirajconnect.features.payment.body.BodyGet2c2pRedirectURL
import com.alrino.sirirajconnect.features.payment.dao.DAOGet2C2PRedirectURL
import retrofit2.Response

suspend fun PaymentRepository.getGet2c2pRedirectURL(url: BodyGet2c2pRedirectURL): Response<DAOGet2C2PRedirectURL> {
    return retrofitService.getGet2c2pRedirectURL(url)
}
