/*
 * Collects payment-method results for PaymentViewModel. A body with code 200 and status true is
 * posted to methodResponse, and a body failing either check goes to onError. ERROR or
 * NETWORK_ERROR failures go to onErrorNetwork, and other error statuses are ignored.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.DAOPayMethod
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodCollector(private val model: PaymentViewModel) :
    FlowCollector<NetworkResult<DAOPayMethod>> {

    override suspend fun emit(value: NetworkResult<DAOPayMethod>) {
        val httpCode = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> {
                // A Success with a null body triggers neither handler, so only the loading reset
                // at the end runs.
                value.body?.let {
                    if (it.code == 200 && it.status) {
                        model.methodResponse.postValue(it)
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
