/*
 * Handles the result of the payment gateway URL request. A reply with code 200 and a true status
 * is posted to gatewayURLResponse. Other replies go to onError, and ERROR or NETWORK_ERROR
 * failures go to onErrorNetwork.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.PaymentGatewayResponse
import kotlinx.coroutines.flow.FlowCollector

class PaymentGatewayCollector(private val viewModel: PaymentViewModel) : FlowCollector<NetworkResult<PaymentGatewayResponse>> {
    override suspend fun emit(value: NetworkResult<PaymentGatewayResponse>) {
        val code = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> value.body?.let { response ->
                if (response.code == 200 && response.status) {
                    viewModel.gatewayURLResponse.postValue(response)
                } else {
                    // Falls back to remark when message is null or empty. For example, a message
                    // of "" with remark "X" sends "X".
                    viewModel.onError(if(response.message.isNullOrEmpty()) response.remark else response.message, code)
                }
            }
            is NetworkResult.Error -> {
                when (value.errorStatus) {
                    ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> viewModel.onErrorNetwork(value.message, code)
                    else -> {}
                }
                // Loading is cleared only for Error results; the success and rejection paths leave
                // it unchanged.
                viewModel.loading.postValue(false)
            }
            else -> {}
        }
    }
}
