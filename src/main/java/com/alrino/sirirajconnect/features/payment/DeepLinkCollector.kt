/*
 * Turns each result of a payment deep-link request into view-model updates: a reply with code 200,
 * a true status and a non-empty link posts that link to deepLinkUrl. A rejected reply or an empty
 * link goes to onError with the reply's message, and ERROR or NETWORK_ERROR failures go to
 * onErrorNetwork.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.PaymentDeepLinkResponse
import kotlinx.coroutines.flow.FlowCollector

class DeepLinkCollector(private val viewModel: PaymentViewModel) : FlowCollector<NetworkResult<PaymentDeepLinkResponse>> {
    override suspend fun emit(value: NetworkResult<PaymentDeepLinkResponse>) {
        // A result without a status code is reported as 500, so a failed reply that carries no
        // code passes 500 to the error handlers.
        val code = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> {
                value.body?.let { response ->
                    if (response.code == 200 && response.status) {
                        if (!response.deeplinkUrl.isNullOrEmpty()) {
                            viewModel.deepLinkUrl.postValue(response.deeplinkUrl)
                        } else {
                            viewModel.onError(response.message, code)
                        }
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
        // Runs after every branch, including a null body and other result types, so loading is
        // cleared once for each emitted value.
        viewModel.loading.postValue(false)
    }
}
