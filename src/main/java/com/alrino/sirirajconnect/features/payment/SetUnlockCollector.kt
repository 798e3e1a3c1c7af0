/*
 * Turns each network result of an unlock request into navigation on PaymentViewModel. The accepted
 * case is a successful body with code 200 and status true, and the status string given at
 * construction decides where it leads. "response=declined" posts a ToDialog carrying the remark
 * from gatewayURLResponse, and any other value posts ToFinish. Rejected bodies go to onError,
 * while ERROR or NETWORK_ERROR results go to onErrorNetwork. Each branch clears loading itself.
 */
package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.features.payment.dao.DAOSetUnlock
import kotlinx.coroutines.flow.FlowCollector

internal class SetUnlockCollector(private val viewModel: PaymentViewModel, private val status: String) : FlowCollector<NetworkResult<DAOSetUnlock>> {
    override suspend fun emit(value: NetworkResult<DAOSetUnlock>) {
        // A result without a status code is reported as 500.
        val statusCode = value.statusCode ?: 500
        when (value) {
            is NetworkResult.Success -> {
                // A null or non-200 code goes to onError, as does status false. A null body posts
                // nothing.
                value.body?.let { body ->
                    if (body.code != null && body.code == 200) {
                        if (body.status) {
                            // This is an exact string match, so a value that differs even in
                            // letter case leads to ToFinish instead of the dialog.
                            if (status == "response=declined") {
                                // A null response or remark gives an empty message.
                                val gatewayResponse = viewModel.gatewayURLResponse.value
                                var msg = ""
                                gatewayResponse?.let {
                                    msg = gatewayResponse.remark ?: ""
                                }
                                // The dialog gets the remark together with the original status
                                // string, so it can tell which outcome it is showing.
                                viewModel.paymentNavigate.postValue(PaymentNavigate.ToDialog(msg, status))
                            } else {
                                viewModel.paymentNavigate.postValue(PaymentNavigate.ToFinish)
                            }
                        } else {
                            viewModel.onError(body.message, statusCode)
                        }
                    } else {
                        viewModel.onError(body.message, statusCode)
                    }
                }
                // Loading is cleared here and again in the error branch, not after the when, so a
                // change to one branch must keep the other in step.
                viewModel.loading.postValue(false)
            }
            is NetworkResult.Error -> {
                // Other error statuses are not reported, but loading is still cleared.
                when (value.errorStatus!!) {
                    ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> viewModel.onErrorNetwork(
                        value.message,
                        statusCode
                    )
                    else -> Unit
                }
                viewModel.loading.postValue(false)
            }
        }
    }
}
