/*
 * Runs the splash-screen startup sequence. It prepares the local database, checks whether the
 * backend system is available, stores master data into preferences and database tables, records a
 * device identifier, and then fetches the menu configuration to choose between an update prompt,
 * the terms screen or finishing. Each step ends by posting a SplashNavigate value to
 * splashNavigate instead of calling the next step, so the sequence advances only as an observer of
 * that LiveData responds. Progress and failures reach the UI through loading and errorNetwork,
 * while results persist through StoreData and DBAdapter rather than being held in the view model.
 */
package com.alrino.sirirajconnect.features.splash

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrino.sirirajconnect.BuildConfig
import com.google.gson.Gson
import com.alrino.sirirajconnect.common.service.ErrorStatus
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.data.database.DBAdapter
import com.alrino.sirirajconnect.data.model.HomeDataResponse
import com.alrino.sirirajconnect.data.model.MasterDataResponse
import com.alrino.sirirajconnect.data.model.body.ErrorResponse
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.data.repository.SystemRepository
import com.alrino.sirirajconnect.util.PreferenceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SplashViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {
    val error = MutableLiveData<ErrorResponse>()
    val errorNetwork = MutableLiveData<ErrorResponse>()
    /**
     * Set to true when the availability check starts and reset to false only where the visible
     * wait ends: an unavailable system, a finished menu-config step or a reported network error.
     * The LoadMasterData path leaves it true.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * Play Store address passed inside ShowUpdateApp when the server's Android version code is
     * newer than this build.
     */
    val urlStore = "https://play.google.com/store/apps/details?id=com.alrino.sirirajconnect"

    val splashNavigate = MutableLiveData<SplashNavigate>()
    /**
     * Uses postValue so every step can call it from any thread. LiveData delivers only the latest
     * pending value, so two posts in quick succession, before the main thread runs, can reach
     * observers as just the second.
     */
    fun toNavigate(navigate: SplashNavigate) {
        splashNavigate.postValue(navigate)
    }

    val homeData = MutableLiveData<HomeDataResponse>()

    /**
     * Opens the writable database once and closes it at once, so the database is set up before any
     * network step writes to it. It then starts the chain with CheckSystemAvailable.
     */
    fun initDatabase() {
        val dbAdapter = DBAdapter(context)
        dbAdapter.writableDatabase
        dbAdapter.close()
        toNavigate(SplashNavigate.CheckSystemAvailable)
    }

    /**
     * The system counts as available only when the body has status true and code 200. Any other
     * body, or a network error, posts ShowSystemAvailable and clears loading. On success loading
     * stays true, since the master-data step continues the wait.
     */
    fun getSystemAvailable() {
        loading.postValue(true)
        viewModelScope.launch {
            SystemRepository(context).getSystemAvailable()
                .collect {
                    when (it) {
                        is NetworkResult.Success -> {
                            it.body?.run {
                                if (!status || code != 200) {
                                    toNavigate(SplashNavigate.ShowSystemAvailable)
                                    loading.postValue(false)
                                } else {
                                    toNavigate(SplashNavigate.LoadMasterData)
                                }
                            }
                        }
                        is NetworkResult.Error -> {
                            toNavigate(SplashNavigate.ShowSystemAvailable)
                            loading.postValue(false)
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    fun getSystemMenuConfig() {
        viewModelScope.launch {
            SystemRepository(context).getSystemMenuConfig()
                .collect {
                    // Results without a status code are reported as 500; for example, a failure
                    // with no HTTP response reaches onErrorNetwork as (message, 500).
                    val statusCode = it.statusCode ?: 500
                    when (it) {
                        is NetworkResult.Success -> {
                            it.body?.run {
                                if (status && code == 200) {
                                    // An empty or missing version skips storing the version, the
                                    // date and the menu config, and goes straight to the terms
                                    // check.
                                    if (versionAndroid.isNullOrEmpty()) {
                                        checkSystemForNavigate()
                                    } else {
                                        StoreData.setVersionCode(
                                            context,
                                            versionAndroid
                                        )
                                        StoreData.setCurrentDateMenuConfig(
                                            context,
                                            currentDate
                                        )
                                        if (!menuConfigModelList.isNullOrEmpty()) {
                                            // The whole response, not just the list, is serialized
                                            // to JSON and stored, and only when the list has
                                            // entries, so an empty list keeps the previously saved
                                            // config.
                                            val menuConfig = Gson().toJson(this)
                                            StoreData.setMenuConfig(context, menuConfig!!)
                                        }
                                        // Compares numerically with this build's version code. For
                                        // example, versionAndroid "42" against VERSION_CODE 41
                                        // posts ShowUpdateApp, while "41" or lower moves to the
                                        // terms check. A value that is not a plain integer makes
                                        // toInt throw NumberFormatException.
                                        if (versionAndroid!!.toInt() > BuildConfig.VERSION_CODE) {
                                            toNavigate(SplashNavigate.ShowUpdateApp(urlStore))
                                        } else {
                                            checkSystemForNavigate()
                                        }
                                    }
                                    // Reached after every branch of a successful response,
                                    // including the update prompt.
                                    loading.postValue(false)
                                } else {
                                    onErrorNetwork(it.message, statusCode)
                                }
                            }
                        }
                        is NetworkResult.Error -> {
                            // Only ERROR and NETWORK_ERROR are surfaced. Any other error status
                            // posts nothing and leaves loading as it is.
                            when (it.errorStatus) {
                                ErrorStatus.ERROR,
                                ErrorStatus.NETWORK_ERROR ->
                                    onErrorNetwork(it.message, statusCode)
                                else -> {
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    /**
     * Final step of the chain: users who have not accepted the terms go to CheckTerm, and all
     * others go to Finish.
     */
    private fun checkSystemForNavigate() {
        if (!StoreData.isCheckTerms(context)) {
            toNavigate(SplashNavigate.CheckTerm)
        } else {
            toNavigate(SplashNavigate.Finish)
        }
    }

    /**
     * Master data is optional for startup. A failed or non-200 response skips storing and still
     * continues through setDeviceId to LoadSystemMenuConfig, so values stored on an earlier run
     * stay in effect.
     */
    fun getMasterData() {
        viewModelScope.launch {
            SystemRepository(context).getMasterData("Android")
                .collect {
                    when (it) {
                        is NetworkResult.Success -> {
                            it.body?.run {
                                if (status && code == 200) {
                                    // Suspends the collector while master data is written, so the
                                    // setDeviceId call at its end posts LoadSystemMenuConfig only
                                    // after all tables are refreshed.
                                    setMasterDataResponse(this)
                                } else {
                                    setDeviceId()
                                }
                            }
                        }
                        is NetworkResult.Error -> {
                            setDeviceId()
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    /**
     * ANDROID_ID is read on every call, but user preferences are prepared with it only while
     * isInitialPreferenceData is false, so later launches keep the preference data from the first
     * preparation.
     */
    private fun setDeviceId() {
        val android_id = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        )
        if (!PreferenceManager.with(context).isInitialPreferenceData) {
            PreferenceManager.with(context).prepareUserPreference(android_id)
        }
        toNavigate(SplashNavigate.LoadSystemMenuConfig)
    }

    /**
     * Each field is saved only when it carries a value: null, empty strings and zero numbers count
     * as absent, so the previously stored setting survives. For example, a
     * referralAttachImageLimit of 0 leaves the last stored limit unchanged. It ends with
     * setDeviceId, which posts the next navigation step.
     */
    suspend fun setMasterDataResponse(masterDataResponse: MasterDataResponse) {
        val dbAdapter = DBAdapter(context)
        val referralIdNote = masterDataResponse.referralsInformation
        val payByScbLink = masterDataResponse.payByScbLink
        val registerNewPatientURL = masterDataResponse.registerNewPatientUrl
        val registerFooter = masterDataResponse.registerFooter
        val registerFooterURL = masterDataResponse.registerFooterURL
        val registerTelemedAppointmentURL = masterDataResponse.registerTelemedAppointmentURL
        val editDrugDeliveryAddressURL = masterDataResponse.editDrugDeliveryAddressURL
        val makeAppointmentEnable = masterDataResponse.makeAppointmentEnable
        if (referralIdNote != "") {
            StoreData.setReferralInformation(context, referralIdNote)
        }
        // Stored whenever it is non-null, so an explicit false from the server overwrites an
        // earlier true.
        if (makeAppointmentEnable != null)
            StoreData.setMakeAppointmentEnable(context, makeAppointmentEnable)
        if (!registerFooter.isNullOrEmpty()) {
            StoreData.setRegisterFooter(context, registerFooter)
        }
        if (!registerFooterURL.isNullOrEmpty()) {
            StoreData.setRegisterFooterURL(context, registerFooterURL)
        }
        if (!payByScbLink.isNullOrEmpty()) {
            StoreData.setPayByScbLink(context, payByScbLink)
        }
        if (!registerNewPatientURL.isNullOrEmpty()) {
            StoreData.setRegisterNewPatientUrl(context, registerNewPatientURL)
        }
        val referralAttachImageNumber = masterDataResponse.referralAttachImageLimit
        val referralAttachImageSize = masterDataResponse.referralAttachImageSize
        if (referralAttachImageNumber != 0)
            StoreData.setReferralAttachImageLimit(context, referralAttachImageNumber)
        if (referralAttachImageSize != 0)
            StoreData.setReferralAttachImageSize(context, referralAttachImageSize)

        val makeAppointmentLimitImage = masterDataResponse.makeAppointmentAttachImageLimit
        val makeAppointmentSizeImage = masterDataResponse.makeAppointmentAttachImageSize
        val makeAppointmentSizeImageDisplay =
            masterDataResponse.makeAppointmentAttachImageSizeForDisplay
        // The attachment size is a Float and is compared with 0F; the other limits in this block
        // are integers compared with 0.
        if (makeAppointmentSizeImage != 0F)
            StoreData.setMakeAppointmentAttachImageSize(context, makeAppointmentSizeImage)
        if (makeAppointmentLimitImage != 0)
            StoreData.setMakeAppointmentAttachImageLimit(context, makeAppointmentLimitImage)
        if (makeAppointmentSizeImageDisplay != 0)
            StoreData.setMakeAppointmentAttachImageSizeForDisplay(
                context,
                makeAppointmentSizeImageDisplay
            )

        val makeAppointmentStartDayAdd = masterDataResponse.makeAppointmentStartDayAdd
        val makeAppointmentEndDayAdd = masterDataResponse.makeAppointmentEndDayAdd
        if (makeAppointmentStartDayAdd != 0)
            StoreData.setMakeAppointmentStartDayAdd(context, makeAppointmentStartDayAdd)
        if (makeAppointmentEndDayAdd != 0)
            StoreData.setMakeAppointmentEndDayAdd(context, makeAppointmentEndDayAdd)

        val postponeAppointmentStartWeekAdd = masterDataResponse.postponeAppointmentStartWeekAdd
        val postponeAppointmentEndWeekAdd = masterDataResponse.postponeAppointmentEndWeekAdd
        if (postponeAppointmentStartWeekAdd != 0)
            StoreData.setPostponeAppointmentStartWeekAdd(context, postponeAppointmentStartWeekAdd)
        if (postponeAppointmentEndWeekAdd != 0)
            StoreData.setPostponeAppointmentEndWeekAdd(context, postponeAppointmentEndWeekAdd)

        val drugRefillStartDay = masterDataResponse.drugRefillStartDay
        val drugRefillEndDay = masterDataResponse.drugRefillEndDay
        if (drugRefillStartDay != 0)
            StoreData.setDrugRefillStartDay(context, drugRefillStartDay)
        if (drugRefillEndDay != 0)
            StoreData.setDrugRefillEndDay(context, drugRefillEndDay)

        // Unlike the string fields above, these two are checked only for null, so an empty string
        // from the server overwrites the stored URL.
        if (registerTelemedAppointmentURL != null)
            StoreData.setRegisterTelemedAppointmentURL(
                context,
                registerTelemedAppointmentURL
            )
        if (editDrugDeliveryAddressURL != null)
            StoreData.setEditDrugDeliveryAddressUrl(context, editDrugDeliveryAddressURL)
        // Each list replaces its whole table: rows are deleted and reinserted on the IO
        // dispatcher, because this runs inside viewModelScope on the main thread. A null or empty
        // list leaves the existing rows untouched rather than clearing the table.
        masterDataResponse.medicalRightTypeModelList?.let { medicalRightList ->
            if (medicalRightList.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    dbAdapter.deleteAllMedical()
                    medicalRightList.forEach {
                        dbAdapter.insertMedicalRight(it)
                    }
                }
            }
        }
        masterDataResponse.systemMessageModelList?.let { systemMessageList ->
            if (systemMessageList.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    dbAdapter.deleteAllSystemMessage()
                    systemMessageList.forEach {
                        dbAdapter.insertTextUI(it)
                    }
                }
            }
        }
        masterDataResponse.alertAppointmentModelList?.let { alertAppointmentList ->
            if (alertAppointmentList.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    dbAdapter.deleteAllAppointmentAlert()
                    alertAppointmentList.forEach { alertAppointment ->
                        dbAdapter.insertAlertAppointment(alertAppointment)
                    }
                }
            }
        }
        masterDataResponse.titleNameModelList?.let { titleNameList ->
            if (titleNameList.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    dbAdapter.deleteAllTitleName()
                    titleNameList.forEach {
                        dbAdapter.insertTitleName(it)
                    }
                }
            }
        }
        // Closed before setDeviceId, so the database connection is released before the next
        // navigation step is posted.
        dbAdapter.close()
        setDeviceId()
    }

    /**
     * Posts the error with a null message turned into an empty string, then ends the loading
     * state, so every reported failure also stops the progress indicator.
     */
    private fun onErrorNetwork(message: String?, statusCode: Int) {
        errorNetwork.postValue(
            ErrorResponse(
                statusCode,
                message ?: ""
            )
        )
        loading.postValue(false)
    }
}
