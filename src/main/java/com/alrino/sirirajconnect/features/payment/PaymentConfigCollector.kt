/*
 * Handles the result of the payment configuration request. A reply with code 200 and a true status
 * is posted to paymentConfig, other replies go to onError, and ERROR or NETWORK_ERROR failures go
 * to onErrorNetwork.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.PaymentConfigResponse
import kotlinx.coroutines.flow.FlowCollector

class PaymentConfigCollector(private val viewModel: PaymentViewModel) : FlowCollector<NetworkResult<PaymentConfigResponse>> {
    override suspend fun emit(value: NetworkResult<PaymentConfigResponse>) {
        val code = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> {
                value.body?.let { response ->
                    if (response.code == 200 && response.status) {
                        // value.body is the same object as response here, because the let block
                        // runs only when the body is non-null.
                        viewModel.paymentConfig.postValue(value.body)
                    } else {
                        viewModel.onError(response.message, code)
                    }
                }
            }
            is NetworkResult.Error -> {
                when (value.errorStatus) {
                    ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> viewModel.onErrorNetwork(value.message, code)
                    else -> {}
                }
            }
            else -> {}
        }
        // Clears loading after every emitted value, whichever branch ran.
        viewModel.loading.postValue(false)
    }
}
