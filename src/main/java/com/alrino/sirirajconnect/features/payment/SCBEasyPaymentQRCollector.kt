/*
 * Collects QR results for a second QR payment path on PaymentViewModel. It uses the same
 * DAOGetPaymentQR body as PaymentQRCollector but posts accepted ones (code 200, status true) to
 * scbResponse instead of qrResponse. Rejected bodies go to onError, ERROR or NETWORK_ERROR
 * failures go to onErrorNetwork, and loading is posted false after every result.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.DAOGetPaymentQR
import kotlinx.coroutines.flow.FlowCollector

class SCBEasyPaymentQRCollector(private val model: PaymentViewModel) :
    FlowCollector<NetworkResult<DAOGetPaymentQR>> {

    override suspend fun emit(value: NetworkResult<DAOGetPaymentQR>) {
        // The 500 default applies whenever the result carries no status code.
        val httpCode = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> {
                value.body?.let {
                    if (it.code == 200 && it.status) {
                        model.scbResponse.postValue(it)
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
