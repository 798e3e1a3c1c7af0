/*
 * Turns each network result of a set-payment request into an update on PaymentViewModel. A
 * successful body is posted to setPaymentResponse when its code is 200 or 199 and its status is
 * true; any other body goes to onError. ERROR and NETWORK_ERROR results go to onErrorNetwork.
 * Loading is cleared at the end of emit.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.data.model.BasicResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SetPaymentCollector(private val viewModel: PaymentViewModel) : FlowCollector<NetworkResult<BasicResponse>> {
    override suspend fun emit(value: NetworkResult<BasicResponse>) {
        // A result without a status code is reported as 500.
        val statusCode = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> {
                // A null body reports nothing and only clears loading.
                value.body?.let { body ->
                    if (listOf(200, 199).contains(body.code) && body.status) {
                        viewModel.setPaymentResponse.postValue(body)
                    } else {
                        viewModel.onError(body.message, statusCode)
                    }
                }
            }
            is NetworkResult.Error -> {
                // Only ERROR and NETWORK_ERROR are reported; other statuses fall through to
                // clearing loading.
                when (value.errorStatus!!) {
                    ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> viewModel.onErrorNetwork(
                        value.message,
                        statusCode
                    )
                    else -> Unit
                }
            }
        }
        viewModel.loading.postValue(false)
    }
}
