/*
 * Forwards the BodyGetByHN to retrofitService's getLastEmail and returns its Response untouched;
 * it must be called from a coroutine.
 */
package com.alrino.sirirajconnect.data.repository

import com.alrino.sirirajconnect.features.payment.body.BodyGetByHN
import com.alrino.sirirajconnect.features.payment.dao.DAOGetPaymentLastEmail
import retrofit2.Response

suspend fun PaymentRepository.getLastEmail(hn: BodyGetByHN): Response<DAOGetPaymentLastEmail> {
    return retrofitService.getLastEmail(hn)
}
