/*
 * Collects unpaid-payment detail results for PaymentViewModel. An accepted body (code 200 and
 * status true) is posted to paymentUnpaidResponse, and a rejected one goes to onError with the
 * HTTP code. ERROR or NETWORK_ERROR failures go to onErrorNetwork.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.PaymentUnpaidResponse
import kotlinx.coroutines.flow.FlowCollector

class PaymentUnpaidDetailCollector(private val model: PaymentViewModel) :
        FlowCollector<NetworkResult<PaymentUnpaidResponse>> {

    override suspend fun emit(value: NetworkResult<PaymentUnpaidResponse>) {
        val httpCode = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> {
                value.body?.let {
                    // Both checks are required, so a body with code 200 but status false still
                    // counts as an error.
                    if (it.code == 200 && it.status) {
                        model.paymentUnpaidResponse.postValue(it)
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
        // Runs after every branch, including ignored ones, so loading is cleared once per result.
        model.loading.postValue(false)
    }
}
