/*
 * Turns an invoice-recheck result into a navigation event on PaymentViewModel. An accepted
 * response (code 200, status true) leads to the invoice warning screen, and anything else,
 * including any network error, leads home. The loading flag is posted false after every result.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.data.model.BasicResponse
import kotlinx.coroutines.flow.FlowCollector

class RecheckInvoiceCollector(private val model: PaymentViewModel) :
        FlowCollector<NetworkResult<BasicResponse>> {

    override suspend fun emit(value: NetworkResult<BasicResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                value.body?.let { response ->
                    if (response.code == 200 && response.status) {
                        // A null server message falls back to the payment_recheck_invoice_warning
                        // string resource.
                        val message = response.message ?: model.context.getString(R.string.payment_recheck_invoice_warning)
                        model.paymentNavigate.postValue(PaymentNavigate.ToWarningInvoice(message))
                    } else {
                        model.paymentNavigate.postValue(PaymentNavigate.ToHome)
                    }
                }
            }
            is NetworkResult.Error -> {
                model.paymentNavigate.postValue(PaymentNavigate.ToHome)
            }
            else -> {
                //not handle
            }
        }
        model.loading.postValue(false)
    }
}
