/*
 * Handles the result of the last-email request. A reply with code 200 and a true status is posted
 * whole to lastEmailResponse. Other replies go to onError, and ERROR or NETWORK_ERROR failures go
 * to onErrorNetwork.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.DAOGetPaymentLastEmail
import kotlinx.coroutines.flow.FlowCollector

class LastEmailCollector(private val viewModel: PaymentViewModel) : FlowCollector<NetworkResult<DAOGetPaymentLastEmail>> {
    override suspend fun emit(value: NetworkResult<DAOGetPaymentLastEmail>) {
        // If the result has no status code, 500 is sent to the error handlers instead.
        val code = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> {
                value.body?.let { response ->
                    if (response.code == 200) {
                        if (response.status) {
                            viewModel.lastEmailResponse.postValue(response)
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
        // Runs for every emitted value, including a null body or an unmatched result type, so
        // loading always ends false after this call.
        viewModel.loading.postValue(false)
    }
}
