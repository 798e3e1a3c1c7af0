/*
 * Fetches telemedicine terms and submits their acceptance through the repository, publishing
 * results to the UI through LiveData. Each call sets loading, launches a coroutine on the IO
 * dispatcher under a shared SupervisorJob, then switches to Main to clear loading and publish
 * either the result or an ErrorResponse. Thrown exceptions reach the handler instead, which
 * reports them with status 500.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrino.sirirajconnect.data.model.TermsTelemedModel
import com.alrino.sirirajconnect.data.model.body.BodyAcceptTermTelemed
import com.alrino.sirirajconnect.data.model.body.ErrorResponse
import com.alrino.sirirajconnect.data.repository.ServiceRepository
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TermTelemedViewModel(private val telemedRepository: ServiceRepository) : ViewModel() {

    /**
     * Holds only the most recently launched request; earlier ones are reachable only through
     * requestsJob.
     */
    var job: Job? = null

    /**
     * Parent of every request coroutine; as a supervisor, one failing request does not cancel the
     * others.
     */
    private val requestsJob = SupervisorJob()

    val errorResponse = MutableLiveData<ErrorResponse>()
    val loading = MutableLiveData<Boolean>()
    val acceptTerms = MutableLiveData<Boolean>()
    val terms = MutableLiveData<TermsTelemedModel>()

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        onError(
            "Exception handled: " + exception.localizedMessage,
            HttpURLConnection.HTTP_INTERNAL_ERROR
        )
    }

    fun getTermsTelemed() {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + requestsJob).launch {
            val response = telemedRepository.getTermsTelemed()
            withContext(Dispatchers.Main) {
                loading.postValue(false)
                // Only 200 counts as success, so a 201 or 204 also goes to onError with that code.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    terms.postValue(response.body())
                } else {
                    onError("Error : ${response.message()}", response.code())
                }
            }
        }
    }

    fun acceptTerm(bodyAcceptTermTelemed: BodyAcceptTermTelemed) {
        loading.postValue(true)
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + requestsJob).launch {
            val response = telemedRepository.acceptTermsTelemed(bodyAcceptTermTelemed)
            withContext(Dispatchers.Main) {
                loading.postValue(false)
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // Assigned directly because this block runs on Main; it is only ever set to
                    // true, so a failure shows only through errorResponse.
                    acceptTerms.value = true
                } else {
                    onError("Error : ${response.message()}", response.code())
                }
            }
        }
    }

    /**
     * Serves both non-200 responses and the exception handler, and clears loading in either case.
     */
    fun onError(message: String, statusCode: Int) {
        errorResponse.postValue(ErrorResponse(statusCode, message))
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        // Cancelling the parent stops every request still running, not only the one held in job.
        requestsJob.cancel()
    }

}
