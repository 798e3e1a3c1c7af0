/*
 * Loads the receipt list for a payment and sends a view-receipt request, exposing the results to
 * the screen through LiveData. Each public call posts loading as true and starts a coroutine in
 * viewModelScope. That coroutine collects a flow from a newly built PaymentRepository, and each
 * emission posts either data or an error and then posts loading as false. A response counts as a
 * success only when its body code is HTTP 200 and its status is true. Error and network-error
 * results go to separate LiveData fields, so the screen can react to each one on its own.
 */
package com.alrino.sirirajconnect.features.payment.payhistory.payreceipt

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.data.model.body.ErrorResponse
import com.alrino.sirirajconnect.data.repository.PaymentRepository
import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentReceipt
import com.alrino.sirirajconnect.features.payment.body.BodyViewReceipt

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class PaymentReceiptViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    ViewModel() {

    /**
     * Holds the receipt strings from the last successful load with null entries dropped, and an
     * empty list when the receipt list is null.
     */
    var paymentReceipts = MutableLiveData<List<String>>()
    var viewReceipt = MutableLiveData<BasicResponse>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<ErrorResponse>()
    val errorNetwork = MutableLiveData<ErrorResponse>()

    fun getPaymentReceipt(logPaymentID: String?, notiId: Int?) {
        val body = BodyGetPaymentReceipt().apply {
            this.logPaymentID = logPaymentID
            // A null notiId is sent as 0.
            this.notiId = notiId ?: 0
        }
        loading.postValue(true)

        viewModelScope.launch {
            PaymentRepository(context).getPaymentReceipt(body)
                .collect {
                    // A missing status code falls back to 500, so every ErrorResponse carries a
                    // number.
                    val errorStatusCode = it.statusCode ?: 500
                    when (it) {
                        is NetworkResult.Error -> {
                            // Only ERROR and NETWORK_ERROR are reported, and other error statuses
                            // just end loading.
                            when (it.errorStatus) {
                                ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> onErrorNetwork(
                                    it.message,
                                    errorStatusCode
                                )
                                else -> {}
                            }
                        }
                        is NetworkResult.Success -> {
                            it.body?.let {
                                // For example, code 200 with status false still goes to onError
                                // with the body's own message.
                                if (it.code == HttpURLConnection.HTTP_OK && it.status) {
                                    paymentReceipts.postValue(it.receipt?.filterNotNull() ?: listOf())
                                } else {
                                    onError(it.message, errorStatusCode)
                                }
                            }
                        }
                    }

                    // Runs after every emission, so loading ends even when nothing else is posted,
                    // such as a success with a null body.
                    loading.postValue(false)
                }
        }
    }

    /**
     * Sends the log payment ID and publishes the whole response body on success.
     */
    fun setViewReceipt(logPaymentID: String?) {
        val body = BodyViewReceipt().apply {
            this.logPaymentID = logPaymentID
        }
        loading.postValue(true)

        viewModelScope.launch {
            PaymentRepository(context).setViewReceipt(body)
                .collect {
                    // Errors are ignored here; only a successful response is published
                    if (it is NetworkResult.Success) {
                        it.body?.let {
                            if (it.code == HttpURLConnection.HTTP_OK && it.status) {
                                viewReceipt.postValue(it)
                            }
                        }
                    }

                    loading.postValue(false)
                }
        }
    }

    /**
     * Posts to error and ends loading, and a null message becomes an empty string.
     */
    private fun onError(message: String?, statusCode: Int) {
        error.postValue(ErrorResponse(statusCode, message ?: ""))
        loading.postValue(false)
    }

    /**
     * Works like onError but posts to errorNetwork, which is used for ERROR and NETWORK_ERROR
     * results.
     */
    private fun onErrorNetwork(message: String?, statusCode: Int) {
        errorNetwork.postValue(ErrorResponse(statusCode, message ?: ""))
        loading.postValue(false)
    }
}
