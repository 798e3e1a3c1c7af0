/*
 * Rechecks the state of a payment transaction and picks the next step of the payment flow. An
 * accepted response with data is stored on PaymentViewModel, and its statusCode is mapped through
 * ViewUtils.toTransactionState. No data shows a dialog, pending starts payment verification,
 * active asks to confirm terminating the pending payment, and complete moves to the status screen.
 * Rejected responses and ERROR or NETWORK_ERROR failures send the message home via onErrorToHome,
 * and loading is posted false at the end.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import com.alrino.sirirajconnect.features.payment.dao.PaymentStateResponse
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ViewUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * paymentData is only forwarded, either to getPaymentVerify or into the terminate prompt, and it
 * may be null.
 */
class RecheckPaymentStateCollector(private val model: PaymentViewModel,
                                   private val paymentData: PaymentData?) :
        FlowCollector<NetworkResult<PaymentStateResponse>> {

    override suspend fun emit(value: NetworkResult<PaymentStateResponse>) {
        val httpCode = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> {
                value.body?.let { response ->
                    if (response.code == 200 && response.status && response.data != null) {
                        // Both the state data and the response's flow type are stored on the model
                        // before any navigation is posted, so later steps can read them; the data
                        // is assigned through value rather than posted.
                        response.data?.let { data ->
                            model.paymentStateData.value = data
                            model.tempPaymentFlowType = response.paymentFlowType
                            // States other than the four handled ones fall through without
                            // navigation, though loading is still cleared.
                            when(ViewUtils.toTransactionState(data.statusCode)) {
                                SearchTransactionState.NoData -> {
                                    // 1130046: message id for "payment state not found"
                                    val message =
                                        MessageUiManager.with(model.context).getMessageUi(1130046)
                                            ?: model.context.getString(R.string.payment_state_not_found)
                                    model.paymentNavigate.postValue(PaymentNavigate.ToDialog(message, ""))
                                }
                                SearchTransactionState.Pending -> {
                                    // Hands off to a new verify request with the same paymentData
                                    // instead of navigating directly.
                                    model.getPaymentVerify(paymentData)
                                }
                                SearchTransactionState.Active -> {
                                    model.paymentNavigate.postValue(
                                        PaymentNavigate.ToConfirmTerminate(
                                            PaymentConstant.PAYMENT_TYPE_PENDING,
                                            paymentData,
                                            data
                                        )
                                    )
                                }
                                SearchTransactionState.Complete -> {
                                    model.paymentNavigate.postValue(PaymentNavigate.ToStatus)
                                }
                                else -> {
                                    //not handle
                                }
                            }
                        }
                    } else {
                        model.onErrorToHome(response.message, httpCode)
                    }
                }
            }
            is NetworkResult.Error -> {
                when (value.errorStatus) {
                    ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> {
                        model.onErrorToHome(value.message, httpCode)
                    }
                    else -> {
                        //not handle
                    }
                }
            }
            else -> {
                //not handle
            }
        }
        model.loading.postValue(false)
    }
}
