/*
 * Turns each network result of a terminate request into an update on PaymentViewModel. A
 * successful body is posted to terminateResponse only when its code is exactly 200 and its status
 * is true; 199 is not accepted here. Any other body goes to onError, and ERROR or NETWORK_ERROR
 * results go to onErrorNetwork. Loading is cleared at the end of emit.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.data.model.BasicResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SetTerminateCollector(private val viewModel: PaymentViewModel) : FlowCollector<NetworkResult<BasicResponse>> {
    override suspend fun emit(value: NetworkResult<BasicResponse>) {
        // A result without a status code is reported as 500.
        val statusCode = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> {
                value.body?.let { body ->
                    if (body.code == 200 && body.status) {
                        viewModel.terminateResponse.postValue(body)
                    } else {
                        viewModel.onError(body.message, statusCode)
                    }
                }
            }
            is NetworkResult.Error -> {
                // Other error statuses are not reported.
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
