/*
 * Processes a payment history reply. On code 200 with a true status, the full list and the subset
 * returned by getToday go to refineToday, or to removeHistoryToday when the collector was built
 * with fromPageHistory true. Rejected replies go to onError, and ERROR or NETWORK_ERROR failures
 * go to onErrorNetwork.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.PaymentHistoryResponse
import kotlinx.coroutines.flow.FlowCollector

class PaymentHistoryCollector(private val viewModel: PaymentViewModel, private val fromPageHistory: Boolean) : FlowCollector<NetworkResult<PaymentHistoryResponse>> {
    override suspend fun emit(value: NetworkResult<PaymentHistoryResponse>) {
        val code = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success ->
                value.body?.let { response ->
                    val paymentHistoryList = viewModel.getToday(response.paymentHistoryList)
                    // getToday has already run on the reply's list before this check, so it is
                    // called even for rejected replies.
                    if ( response.code == 200 && response.status) {
                        // fromPageHistory is fixed at construction, so one collector instance
                        // always takes the same branch.
                        if(!fromPageHistory){
                            viewModel.refineToday(paymentHistoryList, response.paymentHistoryList)
                        }else{
                            viewModel.removeHistoryToday(paymentHistoryList, response.paymentHistoryList)
                        }
                    } else {
                        viewModel.onError(response.message, code)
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
        // Clears loading after every emitted value, including a null body.
        viewModel.loading.postValue(false)
    }
}
