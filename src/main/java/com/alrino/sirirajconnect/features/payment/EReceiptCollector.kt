/*
 * Handles a request that returns a BasicResponse. A reply with code 200 and a true status hands
 * the paymentData given at construction to validatePaymentState, a rejected reply goes to onError,
 * and ERROR or NETWORK_ERROR failures go to onErrorNetwork.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import kotlinx.coroutines.flow.FlowCollector

class EReceiptCollector(private val viewModel: PaymentViewModel, private val paymentData: PaymentData?) : FlowCollector<NetworkResult<BasicResponse>> {
    override suspend fun emit(value: NetworkResult<BasicResponse>) {
        val code = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> value.body?.let { response ->
                if (response.code == 200 && response.status) {
                    // paymentData is passed on as given and may be null; this path does not reset
                    // loading.
                    viewModel.validatePaymentState(paymentData)
                } else {
                    viewModel.onError(response.message, code)
                }
            }
            is NetworkResult.Error -> {
                when (value.errorStatus) {
                    ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> viewModel.onErrorNetwork(value.message, code)
                    else -> {}
                }
                // Loading is cleared only for Error results; a null body or another result type
                // leaves it unchanged.
                viewModel.loading.postValue(false)
            }
            else -> {}
        }
    }
}
