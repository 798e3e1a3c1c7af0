/*
 * Collects payment-list network results and routes them into PaymentViewModel. A successful body
 * with code 200 and status true goes to refinePaymentList, any other body goes to onError, and
 * ERROR or NETWORK_ERROR failures go to onErrorNetwork. Whatever the outcome, the model's loading
 * flag is posted false once the result is handled.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.PaymentListResponse
import kotlinx.coroutines.flow.FlowCollector

class PaymentListCollector(private val model: PaymentViewModel) :
        FlowCollector<NetworkResult<PaymentListResponse>> {

    override suspend fun emit(value: NetworkResult<PaymentListResponse>) {
        // A missing status code defaults to 500, so the error handlers always receive a number.
        val httpCode = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> {
                value.body?.let {
                    if (it.code == 200 && it.status) {
                        model.refinePaymentList(it)
                    } else {
                        model.onError(it.message, httpCode)
                    }
                }
            }
            is NetworkResult.Error -> {
                when (value.errorStatus) {
                    ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> {
                        model.onErrorNetwork(value.message, httpCode)
                    }
                    else -> {
                        //not handle
                    }
                }
            }
            else -> {
                //not handle
            }
        }
        model.loading.postValue(false)
    }
}
