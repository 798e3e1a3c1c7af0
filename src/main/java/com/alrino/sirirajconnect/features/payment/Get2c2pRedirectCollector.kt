/*
 * Handles the result of the 2C2P redirect URL request. When the reply has code 200 and a true
 * status, the whole response is posted to redirectResponse. Other replies go to onError with their
 * message, and ERROR or NETWORK_ERROR failures go to onErrorNetwork.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.DAOGet2C2PRedirectURL
import kotlinx.coroutines.flow.FlowCollector

class Get2c2pRedirectCollector(private val viewModel: PaymentViewModel) : FlowCollector<NetworkResult<DAOGet2C2PRedirectURL>> {
    override suspend fun emit(value: NetworkResult<DAOGet2C2PRedirectURL>) {
        // A missing status code becomes 500 before it is passed to the error handlers.
        val code = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> {
                value.body?.let { response ->
                    if (response.code == 200) {
                        // A reply with code 200 but a false status is handled the same way as a
                        // non-200 code: both call onError.
                        if (response.status) {
                            viewModel.redirectResponse.postValue(response)
                            // Loading is cleared here and on the Error path, but not after the
                            // onError calls or when the body is null.
                            viewModel.loading.postValue(false)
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
                viewModel.loading.postValue(false)
            }
            else -> {}
        }
    }
}
