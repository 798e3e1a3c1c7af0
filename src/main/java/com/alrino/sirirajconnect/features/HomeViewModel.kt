/*
 * Fetches the patient profile, the mobile config and the home data through ServiceRepository, and
 * publishes the results on LiveData for observers. Each public fetch posts loading as true and
 * launches a coroutine in viewModelScope. It then collects the repository flow and, for each
 * emitted result, posts the accepted body, sends a server-rejected body to error, or sends an
 * ERROR or NETWORK_ERROR failure to errorNetwork. getHomeData builds its request from
 * StoreData.getHnNo, a value that setProfile writes with setHnNo, so the hospital number sent is
 * whatever was last stored, for example by getPatientProfile. All writes use postValue, so they
 * can run from any thread.
 */
package com.alrino.sirirajconnect.features

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.data.model.HomeDataRequest
import com.alrino.sirirajconnect.data.model.HomeDataResponse
import com.alrino.sirirajconnect.data.model.MobileConfigResponse
import com.alrino.sirirajconnect.data.model.ProfileModel
import com.alrino.sirirajconnect.data.model.ProfileResponse
import com.alrino.sirirajconnect.data.model.body.ErrorResponse
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.data.repository.ServiceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Set true at the start of every fetch and false after every emitted result. The error helpers
     * also post false, so one result can post false twice.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * Receives responses that arrived successfully but whose status flag is false or whose code is
     * not 200, tagged with the result's status code.
     */
    val error = MutableLiveData<ErrorResponse>()
    /**
     * Receives only failures whose errorStatus is ERROR or NETWORK_ERROR. Results with any other
     * error status post nothing here.
     */
    val errorNetwork = MutableLiveData<ErrorResponse>()

    val userProfile = MutableLiveData<ProfileResponse>()

    val mobileConfig = MutableLiveData<MobileConfigResponse>()

    val homeData = MutableLiveData<HomeDataResponse>()

    fun getPatientProfile() {
        loading.postValue(true)

        viewModelScope.launch {
            val process = ServiceRepository(context).getPatientProfile()
            process.collect {
                // Falls back to 500 when the result carries no status code. For example, a
                // rejected body with a null code becomes ErrorResponse(500, message).
                val errorCode = it.statusCode ?: 500
                val data = it.body
                when (it) {
                    is NetworkResult.Success -> {
                        // A Success with a null body posts no data and no error. Only the loading
                        // reset after the when runs.
                        if (data != null) {
                            if (data.isStatus && data.code == 200) {
                                val profileModel = data.profileModel!!
                                // The profile is written to StoreData before userProfile is
                                // posted, so observers reacting to userProfile find the stored
                                // fields already in place.
                                setProfile(context, profileModel)
                                userProfile.postValue(data)
                            } else {
                                onError(data.message, errorCode)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        when (it.errorStatus) {
                            ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> {
                                onErrorNetwork(it.message, errorCode)
                            }
                            else -> {

                            }
                        }
                    }
                    else -> {

                    }
                }
                // Runs for every result the flow emits, whichever branch was taken, so loading
                // always ends false after each emission.
                loading.postValue(false)
            }
        }
    }

    /**
     * Copies each profile field into StoreData and stores an empty string wherever the field is
     * null. isNotification is passed through as it is. This includes the hospital number that
     * getHomeData later reads for its request.
     */
    private fun setProfile(context: Context, profileModel: ProfileModel) {
        StoreData.setTitleName(context, profileModel.titleName ?: "")
        StoreData.setFirstName(context, profileModel.firstName ?: "")
        StoreData.setLastName(context, profileModel.lastName ?: "")
        StoreData.setMiddleName(context, profileModel.middleName ?: "")
        StoreData.setMobile(context, profileModel.phoneNumber ?: "")
        StoreData.setAddress(context, profileModel.address ?: "")
        StoreData.setBloodGroup(context, profileModel.bloodGroup ?: "")
        StoreData.setGender(context, profileModel.gender ?: "")
        StoreData.setBirthdayValue(context, profileModel.dateOfBirth ?: "")
        StoreData.setUserImageFull(context, profileModel.userImageFull ?: "")
        StoreData.setUserImageRounded(context, profileModel.userImageRound ?: "")
        StoreData.setUserImageRoundedFull(context, profileModel.userImageRoundFull ?: "")
        StoreData.setHnNo(context, profileModel.hospitalNumber ?: "")
        StoreData.setCitizenId(context, profileModel.citizenId ?: "")
        StoreData.setEmail(context, profileModel.email ?: "")
        StoreData.setOpenNotification(context, profileModel.isNotification)
        StoreData.setHnToken(context, profileModel.hnToken ?: "")
        StoreData.setSSOToken(context, profileModel.ssoToken ?: "")
    }

    fun getMobileConfig() {
        loading.postValue(true)

        viewModelScope.launch {
            val process = ServiceRepository(context).getMobileConfig()
            process.collect {
                val errorCode = it.statusCode ?: 500
                val data = it.body
                when (it) {
                    is NetworkResult.Success -> {
                        if (data != null) {
                            // The mobile config body exposes its flag as status rather than
                            // isStatus. The acceptance rule is otherwise the same: the flag must
                            // be true and the code must be 200.
                            if (data.status && data.code == 200) {
                                mobileConfig.postValue(data)
                            } else {
                                onError(data.message, errorCode)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        when (it.errorStatus) {
                            ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> {
                                onErrorNetwork(it.message, errorCode)
                            }
                            else -> {

                            }
                        }
                    }
                    else -> {

                    }
                }
                loading.postValue(false)
            }
        }
    }

    fun getHomeData() {
        loading.postValue(true)
        // The hospital number is read on the calling thread before the coroutine starts, so the
        // request uses the value stored at the moment of the call.
        val request = HomeDataRequest(StoreData.getHnNo(context))

        viewModelScope.launch {
            val process = ServiceRepository(context).getHomeData(request)
            process.collect {
                val errorCode = it.statusCode ?: 500
                val data = it.body
                when (it) {
                    is NetworkResult.Success -> {
                        if (data != null) {
                            if (data.isStatus && data.code == 200) {
                                homeData.postValue(data)
                            } else {
                                onError(data.message, errorCode)
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        when (it.errorStatus) {
                            ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> {
                                onErrorNetwork(it.message, errorCode)
                            }
                            else -> {

                            }
                        }
                    }
                    else -> {

                    }
                }
                loading.postValue(false)
            }
        }
    }

    /**
     * Wraps the server message in ErrorResponse, turning a null message into an empty string, and
     * clears loading. A fetch call site then posts loading false again.
     */
    private fun onError(message: String?, errorCode: Int) {
        error.postValue(ErrorResponse(errorCode, message ?: ""))
        loading.postValue(false)
    }

    /**
     * Mirrors onError but posts to errorNetwork, which is used for transport-level failures rather
     * than rejected response bodies.
     */
    private fun onErrorNetwork(message: String?, errorCode: Int) {
        errorNetwork.postValue(ErrorResponse(errorCode, message ?: ""))
        loading.postValue(false)
    }
}
