/*
 * Collects payment-verify results and decides whether a payment may proceed. Only an accepted
 * response (code 200, status true) whose verifyResults is present with verifyStatus true reaches
 * validateVerifyPayment, together with the paymentData given at construction. Every other
 * successful response sends the body's message to onErrorToHome, while ERROR or NETWORK_ERROR
 * failures go to onErrorNetwork.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.dao.DAOGetPaymentVerify
import kotlinx.coroutines.flow.FlowCollector

/**
 * paymentData may be null; it is passed through unchanged to validateVerifyPayment.
 */
class PaymentVerifyCollector(private val model: PaymentViewModel,
                             private val paymentData: PaymentData?) :
    FlowCollector<NetworkResult<DAOGetPaymentVerify>> {

    override suspend fun emit(value: NetworkResult<DAOGetPaymentVerify>) {
        val httpCode = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> {
                value.body?.let {
                    if (it.code == 200 && it.status) {
                        it.verifyResults?.let { results ->
                            if (results.verifyStatus) {
                                model.validateVerifyPayment(paymentData, results)
                            }else {
                                model.onErrorToHome(it.message, httpCode)
                            }
                        }?: run {
                            // Reached when verifyResults is null, so a missing result is treated
                            // like a failed verification.
                            model.onErrorToHome(it.message, httpCode)
                        }
                    } else {
                        model.onErrorToHome(it.message, httpCode)
                    }
                }
            }
            is NetworkResult.Error -> {
                when (value.errorStatus) {
                    ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> {
                        model.onErrorNetwork(value.message, httpCode)
                    }
                    else -> {
                        //not handle
                    }
                }
                // Loading is cleared here only on the error branch; the success paths leave it as
                // it was.
                model.loading.postValue(false)
            }
            else -> {
                //not handle
            }
        }
    }
}
