/*
 * Adds a suspending PaymentRepository extension that passes BodySetUnlock straight to
 * retrofitService.setUnlock and returns its Response unchecked.
 */
package com.alrino.sirirajconnect.data.repository

import com.alrino.sirirajconnect.features.payment.body.BodySetUnlock
import com.alrino.sirirajconnect.features.payment.dao.DAOSetUnlock
import retrofit2.Response

suspend fun PaymentRepository.setUnlockRequest(request: BodySetUnlock): Response<DAOSetUnlock> {
    return retrofitService.setUnlock(request)
}
