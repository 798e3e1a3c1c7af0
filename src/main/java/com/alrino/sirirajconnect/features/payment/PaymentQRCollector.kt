/*
 * Collects payment QR results for PaymentViewModel, posting a body with code 200 and status true
 * to qrResponse and sending rejected bodies to onError. ERROR and NETWORK_ERROR failures reach
 * onErrorNetwork, other error statuses are dropped, and the loading flag is posted false after
 * every result.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.DAOGetPaymentQR
import kotlinx.coroutines.flow.FlowCollector

class PaymentQRCollector(private val model: PaymentViewModel) :
    FlowCollector<NetworkResult<DAOGetPaymentQR>> {

    override suspend fun emit(value: NetworkResult<DAOGetPaymentQR>) {
        // A null status code is reported as 500 to onError or onErrorNetwork.
        val httpCode = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> {
                value.body?.let {
                    if (it.code == 200 && it.status) {
                        model.qrResponse.postValue(it)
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
