/*
 * Loads the telemedicine appointment list, one appointment's detail and a check-in result from
 * ServiceRepository, and publishes each through its own LiveData beside the shared loading and
 * errorResponse streams. Each call sets loading, runs the repository call on the IO dispatcher
 * under requestsJob and exceptionHandler, then switches to Main to clear loading and post the
 * result. Thrown exceptions, and non-200 responses for the list and detail calls, end in onError.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrino.sirirajconnect.data.model.body.ErrorResponse
import com.alrino.sirirajconnect.data.repository.ServiceRepository
import com.alrino.sirirajconnect.features.telemed.body.BodyTelemedList
import com.alrino.sirirajconnect.features.telemed.model.AppointmentTelemed
import com.alrino.sirirajconnect.features.telemed.model.CheckInTelemedRequest
import com.alrino.sirirajconnect.features.telemed.model.CheckInTelemedResponse
import com.alrino.sirirajconnect.features.telemed.model.GetTelemedDetailRequest
import com.alrino.sirirajconnect.features.telemed.model.GetTelemedDetailResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TelemedListViewModel(
    private val telemedRepository: ServiceRepository
) : ViewModel() {

    /**
     * Holds only the most recently launched request; earlier ones keep running and can be
     * cancelled only through requestsJob.
     */
    var job: Job? = null
    /**
     * As a SupervisorJob, one failing request does not cancel its sibling requests.
     */
    private val requestsJob = SupervisorJob()
    val errorResponse =  MutableLiveData<ErrorResponse>()
    val loading = MutableLiveData<Boolean>()

    val appointmentTelemed = MutableLiveData<AppointmentTelemed>()
    val getTelemedDetailResponse = MutableLiveData<GetTelemedDetailResponse>()
    val checkInTelemedResponse = MutableLiveData<CheckInTelemedResponse>()

    /**
     * Catches exceptions thrown inside any launched request, such as from the repository call, and
     * reports them with code 500 and the exception's message.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}", 500)
    }

    fun getTelemedList(
        hn: String
    ) {
        loading.postValue(true)
        val request = BodyTelemedList(hn)
        // Each call replaces the stored job; onCleared cancels every request through requestsJob.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler + requestsJob).launch {
            val response = telemedRepository.getTelemedList(request)
            withContext(Dispatchers.Main) {
                loading.postValue(false)
                // Only exactly 200 counts as success: a 404 with message Not Found becomes
                // ErrorResponse(404, "Error : Not Found"), and a 201 also goes to onError.
                if (response.code() == 200) {
                    appointmentTelemed.postValue(response.body())
                } else {
                    onError("Error : ${response.message()}", response.code())
                }
            }
        }
    }

    fun getTelemedDetail(hn: String, appointmentId: String) {
        loading.postValue(true)
        val request = GetTelemedDetailRequest(
            hn,
            appointmentId
        )

        job = CoroutineScope(Dispatchers.IO + exceptionHandler + requestsJob).launch {
            val response = telemedRepository.getTelemedDetail(request)
            withContext(Dispatchers.Main) {
                loading.postValue(false)
                if (response.code() == 200) {
                    getTelemedDetailResponse.postValue(response.body())
                } else {
                    onError("Error : ${response.message()}", response.code())
                }
            }
        }
    }

    fun checkInTelemed(hn: String, appointmentId: String) {
        loading.postValue(true)
        val request = CheckInTelemedRequest(
            hn,
            appointmentId
        )

        job = CoroutineScope(Dispatchers.IO + exceptionHandler + requestsJob).launch {
            val response = telemedRepository.checkInTelemed(request)
            withContext(Dispatchers.Main) {
                loading.postValue(false)
                // The status code is not checked here, so the body is posted as returned (null
                // when Retrofit reports a failed response) and errorResponse is not set.
                checkInTelemedResponse.postValue(response.body())
            }
        }
    }

    /**
     * Uses postValue so it can run from the exception handler's thread; it also clears loading,
     * because a thrown exception skips the normal reset.
     */
    private fun onError(
        message: String,
        code: Int
    ) {
        errorResponse.postValue(ErrorResponse(code, message))
        loading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        requestsJob.cancel()
    }
}
