/*
 * Decides where the payment flow goes next from a payment state reply. A reply with code 200 and a
 * true status stores its paymentFlowType. If the transaction state maps to Pending or Active, the
 * transaction is kept in the view model's temp fields and a confirm-terminate navigation is
 * posted; any other state, or missing data, calls getPaymentList instead. Rejected replies and
 * ERROR or NETWORK_ERROR failures go to onErrorToHome rather than the ordinary error handlers.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.PaymentStateResponse
import com.alrino.sirirajconnect.util.ViewUtils
import kotlinx.coroutines.flow.FlowCollector

class PaymentStateCollector(private val viewModel: PaymentViewModel) : FlowCollector<NetworkResult<PaymentStateResponse>> {
    override suspend fun emit(value: NetworkResult<PaymentStateResponse>) {
        val code = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> value.body?.let { response ->
                if (response.code == 200 && response.status) {
                    viewModel.tempPaymentFlowType = response.paymentFlowType
                    response.data?.let { data ->
                        when(ViewUtils.toTransactionState(data.statusCode)){
                            // data.statusCode is mapped through ViewUtils.toTransactionState, and
                            // Pending and Active share this branch.
                            SearchTransactionState.Pending,
                            SearchTransactionState.Active -> {
                                // The flag is set before the transaction is stored and sent, so
                                // both the temp field and the navigation event carry isDeepLink
                                // true; a null transactionData skips the assignment.
                                data.transactionData?.isDeepLink = true
                                viewModel.tempPaymentData = data.transactionData
                                viewModel.tempPaymentStateData = data
                                viewModel.tempType = PaymentConstant.PAYMENT_TYPE_PENDING
                                // The event repeats the values just stored in tempType,
                                // tempPaymentData and tempPaymentStateData.
                                viewModel.paymentNavigate.postValue(PaymentNavigate.ToConfirmTerminate(PaymentConstant.PAYMENT_TYPE_PENDING, data.transactionData, data))
                                viewModel.loading.postValue(false)
                            }
                            else -> {
                                // This branch does not reset loading.
                                viewModel.getPaymentList()
                            }
                        }
                    } ?: kotlin.run {
                        // Also reached when the reply has no data object, so a missing data object
                        // leads to the same getPaymentList call as a non-pending state.
                        viewModel.getPaymentList()
                    }
                } else {
                    // A rejected reply sets tempPaymentFlowType to null, while the Error path
                    // leaves it as it was.
                    viewModel.tempPaymentFlowType = null
                    viewModel.onErrorToHome(response.message, code)
                }
            }
            is NetworkResult.Error -> {
                when (value.errorStatus) {
                    ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> {
                        viewModel.onErrorToHome(value.message, code)
                    }
                    else -> {}
                }
                // Loading is cleared here and in the Pending/Active branch only.
                viewModel.loading.postValue(false)
            }
            else -> {}
        }
    }
}
