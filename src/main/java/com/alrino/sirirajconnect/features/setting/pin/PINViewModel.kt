/*
 * Drives a PIN screen's network work: it requests a PIN session token, logs in with a PIN code,
 * and then fetches the patient profile, saving the results through StoreData and
 * PreferenceManager. Each public call posts loading as true, launches a coroutine in
 * viewModelScope and collects a repository flow of NetworkResult values. Results reach observers
 * only through the LiveData fields, and every path that finishes clears loading. A successful PIN
 * login chains into getPatientProfile, so ToHome is posted only after the profile has been saved.
 */
package com.alrino.sirirajconnect.features.setting.pin

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginManager
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.data.model.body.ErrorResponse
import com.alrino.sirirajconnect.data.model.body.LoginPinCodeBody
import com.alrino.sirirajconnect.data.model.body.PinSessionTokenModel
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.data.repository.LoginRepository
import com.alrino.sirirajconnect.data.repository.ServiceRepository
import com.alrino.sirirajconnect.util.CalendarEventUtils
import com.alrino.sirirajconnect.util.PreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the application context, and each call passes it to the repository, analytics and
 * preference helpers it creates.
 */
@HiltViewModel
class PINViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context
) : ViewModel() {
    /**
     * Screen name attached to every analytics event in this class; every event here uses the same
     * "021" code with a Success or Fail status string.
     */
    private val VIEW_NAME = "PinSetting"

    /**
     * All LiveData here is set with postValue, so the collectors can update it from any thread; if
     * several posts land before the main thread runs, observers see only the latest.
     */
    val pinSessionResponse = MutableLiveData<PinSessionTokenModel.Res>()
    val error = MutableLiveData<ErrorResponse>()
    val errorNetwork = MutableLiveData<ErrorResponse>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Single navigation channel for the login flow: ToHome after the profile is saved,
     * ToPasswordExpired or FailToLogin from loginPINCode.
     */
    val pinNavigate = MutableLiveData<PINNavigate>()

    /**
     * On a body whose status is true and whose code is 200, the token is saved before
     * pinSessionResponse is posted, so observers can read it from StoreData straight away.
     */
    fun getPINSession(request: PinSessionTokenModel.Req) {
        loading.postValue(true)
        viewModelScope.launch {
            LoginRepository(context).getPINSession(request)
                .collect { result ->
                    val statusCode = result.statusCode ?: HttpURLConnection.HTTP_INTERNAL_ERROR
                    // statusCode above falls back to 500 when the result carries none; for
                    // example, a NETWORK_ERROR with a null code and null message reaches
                    // errorNetwork as ErrorResponse(500, "").
                    when (result) {
                        is NetworkResult.Success -> {
                            // A null body posts no result or error; only the loading flag below is
                            // cleared.
                            result.body?.let { body ->
                                if (body.status && body.code == HttpURLConnection.HTTP_OK) {
                                    // orEmpty means a missing token is still written, as an empty
                                    // string, rather than the write being skipped.
                                    val sessionToken = body.sessionToken.orEmpty()
                                    StoreData.setPinSessionToken(context, sessionToken)
                                    pinSessionResponse.postValue(body)
                                } else {
                                    onError(body.message, statusCode)
                                }
                            }
                        }

                        is NetworkResult.Error -> {
                            // Error statuses other than ERROR and NETWORK_ERROR are dropped
                            // without any event, though loading is still cleared below.
                            when (result.errorStatus) {
                                ErrorStatus.ERROR,
                                ErrorStatus.NETWORK_ERROR,
                                    -> onErrorNetwork(result.message, statusCode)

                                else -> Unit
                            }
                        }
                    }
                    // Runs after every emission, including the ignored cases, so this call never
                    // leaves loading on.
                    loading.postValue(false)
                }
        }
    }

    /**
     * Routes on body.code: 200 with a login model continues to the profile fetch, 610 goes to the
     * password-expired screen, 407, 608, 447 and 448 wipe the local session and go to FailToLogin,
     * and any other code goes to onError.
     */
    fun loginPINCode(login: LoginPinCodeBody) {
        loading.postValue(true)
        viewModelScope.launch {
            LoginRepository(context).loginPINCode(login)
                .collect { result ->
                    val statusCode = result.statusCode ?: HttpURLConnection.HTTP_INTERNAL_ERROR
                    when (result) {
                        is NetworkResult.Success -> {
                            // The trailing elvis on this let clears loading when the body is null,
                            // because that path posts no other event.
                            result.body?.let { body ->
                                val loginModel = body.loginModel
                                // A 200 response without a login model is treated as a failure
                                // through onError.
                                if (body.status && body.code == HttpURLConnection.HTTP_OK) {
                                    // Loading stays on until the patient profile has been fetched
                                    loginModel?.let { profileModel ->
                                        GAnalytic(context).sendAnalyticWithUserId(
                                            VIEW_NAME,
                                            "021",
                                            "Status|Success"
                                        )
                                        // The current and the old API token are both set to the
                                        // same authorization value.
                                        StoreData.setApiToken(
                                            context,
                                            profileModel.authorization
                                        )
                                        StoreData.setOldApiToken(
                                            context,
                                            profileModel.authorization
                                        )
                                        StoreData.setUserId(context, profileModel.userId)
                                        // Runs as a separate coroutine, so getPatientProfile
                                        // clears loading rather than this collector.
                                        getPatientProfile()
                                    } ?: onError(body.message, statusCode)
                                } else {
                                    if (body.code == 610) {
                                        // Password expired: keep the session so the user can renew it
                                        GAnalytic(context).sendAnalyticWithUserId(
                                            VIEW_NAME,
                                            "021",
                                            "Status|Fail"
                                        )
                                        // A missing login model still leads to the
                                        // password-expired screen; only the credential writes are
                                        // skipped.
                                        loginModel?.let { profileModel ->
                                            StoreData.setUserId(context, profileModel.userId)
                                            StoreData.setApiToken(context, profileModel.authorization)
                                            StoreData.setOldApiToken(
                                                context,
                                                profileModel.authorization
                                            )
                                        }
                                        // Falls back to a string resource when the server sends no
                                        // message, so the navigation event always carries text.
                                        val nonNullMessage =
                                            body.message ?: context.getString(R.string.exc_th_http_404)
                                        pinNavigate.postValue(PINNavigate.ToPasswordExpired(nonNullMessage))
                                    } else if (body.code == HttpURLConnection.HTTP_PROXY_AUTH ||
                                        body.code == 608 ||
                                        body.code == 447 ||
                                        body.code == 448
                                    ) {
                                        // Login refused: clear the local session and sign the user out
                                        GAnalytic(context).sendAnalyticWithUserId(
                                            VIEW_NAME, "021", "Status|Fail"
                                        )
                                        // The Facebook SDK logout runs only when the stored flag
                                        // says the user signed in that way.
                                        if (StoreData.isFacebookLogin()) {
                                            LoginManager.getInstance()
                                                .logOut()
                                        }
                                        CalendarEventUtils.with(context).deleteCalendarAccount()
                                        StoreData.setFacebookLogin(false)
                                        // Order matters: the current HN number is copied to the
                                        // temp slot before the next line blanks it; swapping the
                                        // two lines would copy an empty value.
                                        StoreData.setTempHnNo(context, StoreData.getHnNo(context))
                                        StoreData.setHnNo(context, "")
                                        // Besides clearing the token and PIN code, sign-out resets
                                        // the language to "th" and turns notifications back on.
                                        StoreData.setUserLanguage(context, "th")
                                        StoreData.setApiToken(context, "")
                                        StoreData.setOpenNotification(context, true)
                                        StoreData.setPinCode(context, "")
                                        val nonNullMessage =
                                            body.message ?: context.getString(R.string.exc_th_http_404)
                                        pinNavigate.postValue(PINNavigate.FailToLogin(nonNullMessage))
                                    } else {
                                        onError(body.message, statusCode)
                                    }
                                    // For the 610 and sign-out branches this is the only place
                                    // loading is cleared.
                                    loading.postValue(false)
                                }
                            } ?: loading.postValue(false)
                        }

                        is NetworkResult.Error -> {
                            // Same mapping as in getPINSession, but here loading is cleared inside
                            // this branch because this collector has no shared post after the
                            // when.
                            when (result.errorStatus) {
                                ErrorStatus.ERROR,
                                ErrorStatus.NETWORK_ERROR,
                                    -> onErrorNetwork(result.message, statusCode)

                                else -> Unit
                            }
                            loading.postValue(false)
                        }
                    }
                }
        }
    }

    /**
     * Only reached from a successful PIN login; on status true and code 200 the profile is saved
     * before ToHome is posted, so the next screen can read it from preferences.
     */
    private fun getPatientProfile() {
        // Posting true again keeps the spinner on across the hand-off from loginPINCode.
        loading.postValue(true)
        viewModelScope.launch {
            ServiceRepository(context).getPatientProfile()
                .collect { result ->
                    val statusCode = result.statusCode ?: HttpURLConnection.HTTP_INTERNAL_ERROR
                    when (result) {
                        is NetworkResult.Success -> {
                            result.body?.let { body ->
                                if (body.isStatus && body.code == HttpURLConnection.HTTP_OK) {
                                    val profileModel = body.profileModel
                                    PreferenceManager.with(context).savePatientData(profileModel)
                                    pinNavigate.postValue(PINNavigate.ToHome)
                                } else {
                                    onError(body.message, statusCode)
                                }
                            }
                        }

                        is NetworkResult.Error -> {
                            when (result.errorStatus) {
                                ErrorStatus.ERROR,
                                ErrorStatus.NETWORK_ERROR,
                                    -> onErrorNetwork(result.message, statusCode)

                                else -> Unit
                            }
                        }
                    }
                    // Ends the loading that loginPINCode left on, for success, failure and
                    // null-body results alike.
                    loading.postValue(false)
                }
        }
    }

    /**
     * Shared failure path: it records a Fail analytics event, posts the code and message to error,
     * and clears loading; a null message becomes an empty string.
     */
    private fun onError(
        message: String?,
        statusCode: Int
    ) {
        GAnalytic(context).sendAnalyticWithUserId(
            VIEW_NAME, "021",
            "Status|Fail"
        )
        error.postValue(ErrorResponse(statusCode, message ?: ""))
        loading.postValue(false)
    }

    /**
     * Unlike onError, this sends no analytics event, and it posts to errorNetwork rather than
     * error, so observers can tell transport failures from refused requests.
     */
    private fun onErrorNetwork(
        message: String?,
        statusCode: Int
    ) {
        errorNetwork.postValue(ErrorResponse(statusCode, message ?: ""))
        loading.postValue(false)
    }
}
