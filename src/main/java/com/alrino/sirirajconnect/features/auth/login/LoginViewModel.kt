/*
 * Handles password and social sign-in for the login screen. Each public call sets loading to true,
 * collects a repository Flow, and turns the response code into session writes in StoreData and a
 * LoginNavigate event. A successful sign-in then calls getPatientProfile, which saves the patient
 * profile through PreferenceManager and only afterwards posts the final screen to go to. The
 * screen observes loading, error, errorNetwork and loginNavigate. invalidCount is in-memory state
 * shared by every login call on this instance.
 */
package com.alrino.sirirajconnect.features.auth.login

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.data.model.body.ErrorResponse
import com.alrino.sirirajconnect.data.model.body.LoginBody
import com.alrino.sirirajconnect.data.model.body.LoginSocialBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.data.repository.LoginRepository
import com.alrino.sirirajconnect.data.repository.ServiceRepository
import com.alrino.sirirajconnect.features.auth.login.model.SocialResModel
import com.alrino.sirirajconnect.util.PreferenceManager

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Screen name sent with every analytics event raised here.
     */
    private val VIEW_NAME:String = "Login"
    val error = MutableLiveData<ErrorResponse>()
    val errorNetwork = MutableLiveData<ErrorResponse>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Counts 603 responses since the last reset at six; it lives only in this instance and is not
     * reset by a successful login.
     */
    var invalidCount = 0
    /**
     * Because every event is sent with postValue, several posts made before the main thread runs
     * reach the observer as the last value only.
     */
    val loginNavigate = MutableLiveData<LoginNavigate>()

    val socialResponse = MutableLiveData<SocialResModel>()
    /**
     * Social sign-in: code 200 stores the session and fetches the profile, 614 leads to sign-up,
     * and any other body code becomes an error.
     */
    fun getSocial(request:LoginSocialBody) {
        loading.postValue(true)
        viewModelScope.launch {
            val repository = LoginRepository(context)
            repository.getSocial(request).collect {
                // A missing status code falls back to 500; it is used only when building
                // ErrorResponse objects.
                val statusCode = it.statusCode ?: 500
                when (it) {
                    is NetworkResult.Success -> {
                        it.body?.let {
                            when(it.code){
                                200 ->{

                                    // The token is stored only when a login payload is present,
                                    // but a 200 response without one still resets the PIN, HN and
                                    // first-login state and goes on to the profile fetch.
                                    if(it.login != null){
                                        StoreData.setSocialID(context , request.socialUserId)
                                        // A null authorization is stored as an empty token.
                                        StoreData.setApiToken(context  = context,token = it.login!!.authorization ?: "")
                                        StoreData.setOldApiToken(context,it.login!!.authorization ?: "")
                                        // Social sessions turn PIN off, while password login at
                                        // 121 turns it on.
                                        StoreData.setEnablePIN(context,false)
                                        StoreData.setFacebookLogin(true)
                                    }
                                    StoreData.setPinCode(context,"")
                                    StoreData.setTempHnNo(context,"")
                                    StoreData.setFirstLogin(context,true)
                                    GAnalytic(context).sendAnalyticWithUserId(VIEW_NAME, "007", "Status|True")
                                    // ToClearData is posted before the profile request, so ToHome
                                    // only follows once the profile has been saved.
                                    loginNavigate.postValue(LoginNavigate.ToClearData)
                                    getPatientProfile(LoginNavigate.ToHome)
                                }
                                614 -> {
                                    // Clearing the social flag here means a later password login
                                    // in login() is judged only on the user id comparison.
                                    StoreData.setFacebookLogin(false)
                                    loginNavigate.postValue(LoginNavigate.ToSignUp(request.socialUserId))
                                    loading.postValue(false)
                                }
                                else ->{
                                    // Reported with the transport status code, not the body code.
                                    onError(it.message, statusCode)
                                }
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        // Only ERROR and NETWORK_ERROR reach the screen; other error statuses just
                        // end the loading state.
                        when (it.errorStatus) {
                            ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> onErrorNetwork(it.message, statusCode)
                            else -> {}
                        }
                        loading.postValue(false)
                    }
                }

            }
        }
    }

    /**
     * Password login; the session is replaced on 200, and on 610 only when user data is returned.
     */
    fun login(login: LoginBody) {
        loading.postValue(true)
        viewModelScope.launch {
            val repository = LoginRepository(context)
            repository.login(login).collect { result ->
                val statusCode = result.statusCode ?: 500
                when (result) {
                    is NetworkResult.Success -> {
                        result.body?.let {
                            val data = it.loginModel
                            when(it.code){
                                200 ->{
                                    data?.let {
                                        // The previous user id and social flag are read before
                                        // 116–117 overwrite them, because the branch at 124 needs
                                        // the old values.
                                        val userId = StoreData.getUserId(context)
                                        val wasFacebookLogin = StoreData.isFacebookLogin()

                                        // For example, a stored id "A" with a response id "B", or
                                        // the same id after a social login, clears the PIN, the HN
                                        // and the first-login state.
                                        if(userId != data.userId || StoreData.isFacebookLogin()){
                                            // different user or previous social login
                                            StoreData.setPinCode(context,"")
                                            StoreData.setTempHnNo(context,"")
                                            StoreData.setFirstLogin(context,true)
                                            loginNavigate.postValue(LoginNavigate.ToClearData)
                                        }
                                        // The social id is emptied because this session now
                                        // belongs to a password login.
                                        StoreData.setSocialID(context , "")
                                        StoreData.setFacebookLogin(false)
                                        StoreData.setUserId(context,data.userId)
                                        StoreData.setUsername(context,login.username)
                                        StoreData.setApiToken(context = context,token = data.authorization)
                                        StoreData.setOldApiToken(context,data.authorization)
                                        StoreData.setEnablePIN(context,true)
                                        GAnalytic(context).sendAnalyticWithUserId(VIEW_NAME, "007", "Status|True")

                                        // The same user coming back from a password session keeps
                                        // the existing PIN and goes home; otherwise the PIN was
                                        // cleared at 110, so the flow goes to PIN setup.
                                        if(userId == data.userId && !wasFacebookLogin){
                                            getPatientProfile(LoginNavigate.ToHome)
                                        }else{
                                            getPatientProfile(LoginNavigate.PinSetting)
                                        }

                                    }?: onError(it.message, statusCode)

                                }
                                603 ->{
                                    // On the sixth 603 in a row, ToLoginFail and then ToWarning
                                    // are posted and the count returns to 0, so the seventh
                                    // failure counts as 1.
                                    invalidCount++
                                    GAnalytic(context).sendAnalyticNonUserId(VIEW_NAME, "007", "Status|Fail")
                                    loginNavigate.postValue(LoginNavigate.ToLoginFail(it.message ?: ""))

                                    if(invalidCount == 6 ){
                                        invalidCount = 0
                                        loginNavigate.postValue(LoginNavigate.ToWarning)
                                    }
                                    loading.postValue(false)
                                }
                                // 610 still stores the returned user id and token, so the
                                // password-expired screen can go on with that session. The profile
                                // is not fetched, and the PIN and social flags are left unchanged.
                                610 ->{
                                    GAnalytic(context).sendAnalyticNonUserId(VIEW_NAME, "007", "Status|Fail")

                                    if(data != null) {
                                        // Local data is cleared only when the expired account
                                        // differs from the stored one.
                                        if(StoreData.getUserId(context) != data.userId){
                                            StoreData.setPinCode(context,"")
                                            StoreData.setTempHnNo(context,"")
                                            StoreData.setFirstLogin(context,true)
                                            loginNavigate.postValue(LoginNavigate.ToClearData)
                                        }

                                        StoreData.setUserId(context,data.userId)
                                        StoreData.setApiToken(context = context,token = data.authorization)
                                        StoreData.setOldApiToken(context,data.authorization)
                                    }
                                    loginNavigate.postValue(LoginNavigate.ToPasswordExpired(it.message ?: ""))
                                    loading.postValue(false)
                                }
                                else ->{
                                    // This uses the result's message rather than the body message.
                                    onError(result.message, statusCode)
                                }
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        when (result.errorStatus) {
                            ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> onErrorNetwork(result.message, statusCode)
                            else -> {}
                        }
                        loading.postValue(false)
                    }
                }

            }
        }
    }
    /**
     * Posts the navigation passed in only after the profile is saved. Both isStatus and code 200
     * are required; anything else becomes an error and the navigation is dropped.
     */
    private fun getPatientProfile(navigate:LoginNavigate){
        loading.postValue(true)
        viewModelScope.launch {
            val repository = ServiceRepository(context)
            repository.getPatientProfile().collect {
                val statusCode = it.statusCode ?: 500
                when (it) {
                    is NetworkResult.Success -> {
                        it.body?.let {
                            if(it.isStatus && it.code == 200){
                                val data = it.profileModel
                                // The profile is saved before navigating, so the next screen can
                                // read it from preferences.
                                PreferenceManager.with(context).savePatientData(data)
                                loginNavigate.postValue(navigate)
                            }else{
                                onError(it.message, statusCode)
                            }

                        }
                    }
                    is NetworkResult.Error -> {
                        when (it.errorStatus) {
                            ErrorStatus.ERROR, ErrorStatus.NETWORK_ERROR -> onErrorNetwork(it.message, statusCode)
                            else -> {}
                        }

                    }
                }
                // Runs after every emission, whatever its outcome, including a success whose body
                // is null.
                loading.postValue(false)

            }
        }
    }
    /**
     * Logs a failure event with the user id, posts the error for the screen, and ends loading; a
     * null message becomes an empty string.
     */
    private fun onError(message: String?, statusCode: Int) {
        GAnalytic(context).sendAnalyticWithUserId(VIEW_NAME, "021", "Status|Fail")
        error.postValue(
            ErrorResponse(statusCode, message ?: "")
        )
        loading.postValue(false)
    }

    /**
     * Network-level failures go to a separate LiveData and send no analytics event.
     */
    private fun onErrorNetwork(message: String?, statusCode: Int) {
        errorNetwork.postValue(
            ErrorResponse(statusCode, message ?: "")
        )
        loading.postValue(false)
    }


}
