/*
 * Keeps the app's per-user session, profile and server-driven settings in one private
 * SharedPreferences file, plus one flag held only in memory. Each public getter opens that file
 * through getPreference and reads one key with a fixed fallback. Each setter routes through one of
 * the private add*Value helpers, which write a single key and commit it with apply. A few methods
 * do more: setApiToken mirrors non-empty tokens into a second key, and setMobileConfigResponse
 * spreads a list of key/value pairs across typed keys. The menu and patient-address entries
 * round-trip through Gson JSON, and three readers pass stored text through Crypt.decrypt. Any
 * getter may be called before its setter: an unset key just yields that getter's default.
 */
package com.alrino.sirirajconnect.data.preference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.alrino.sirirajconnect.data.model.MenuConfigResponse
import com.alrino.sirirajconnect.data.model.MobileConfigResponse
import com.alrino.sirirajconnect.data.model.PatientAddressResponse
import com.alrino.sirirajconnect.util.Crypt
import com.alrino.sirirajconnect.util.Utility

/**
 * Being a Kotlin object, one instance serves the whole process. Apart from facebookLogin it keeps
 * no changing fields, so every persisted value lives in the preference file and survives a process
 * restart.
 */
object StoreData {
    /**
     * Kept only in memory and never written to the preference file, so it is false again after
     * every process start until setFacebookLogin is called.
     */
    private var facebookLogin = false

    @JvmStatic
    fun isFacebookLogin() = facebookLogin

    @JvmStatic
    fun setFacebookLogin(value: Boolean) {
        facebookLogin = value
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app's user ID. Every getPreference call
     * uses it, so all entries share one file.
     */
    private const val MODE = Context.MODE_PRIVATE
    /**
     * Every key below lives in this one file. Renaming it would leave previously saved data in the
     * old file, unread.
     */
    private const val MY_PREFERENCE = "user_data"

    // user data
    private const val USER_ID = "user_id"
    /**
     * These strings are the stored key names, not labels. Existing installs find their saved
     * values only through the exact text, so editing a string here orphans that entry and brings
     * back the getter's default.
     */
    private const val FIREBASE_TOKEN = "firebase_token"
    private const val DEVICE_ID = "device_id"
    private const val API_TOKEN = "api_token"
    private const val OLD_API_TOKEN = "old_api_token"
    private const val SSO_TOKEN = "sso_token"
    private const val PIN_SESSION_TOKEN = "pin_session_token"
    private const val PIN_CODE = "pin_code"
    private const val TITLE_NAME = "title_name"
    private const val FIRST_NAME = "first_name"
    private const val MIDDLE_NAME = "middle_name"
    private const val LAST_NAME = "last_name"
    private const val EMAIL = "email"
    private const val USER_LANG = "user_lang"
    private const val USER_IMAGE_ROUND = "user_image_round"
    private const val USER_IMAGE_ROUND_FULL = "user_image_round_full"
    private const val USER_IMAGE_FULL = "user_image_full"
    private const val GENDER = "gender"
    private const val DATE_OF_BIRTH = "date_of_birth"
    private const val HN_NO = "hn_no"
    private const val HN_TOKEN = "hn_token"
    private const val CITIZEN_ID = "citizen_id"
    private const val MOBILE = "mobile"

    // other
    private const val REFERRAL_INFORMATION = "referrals_information"
    private const val MAKE_APPOINTMENT_ENABLE = "make_appointment_enable"
    private const val MENU_CONFIG_CURRENT_DATE = "menu_config_current_date"
    private const val MASTER_DATA_CURRENT_DATE = "master_data_current_date"
    private const val IS_FIRST_LOGIN = "is_first_login"
    private const val IS_CHECK_TERMS = "is_check_terms"
    private const val IS_WATCH_TUTORIAL = "is_watch_tutorial"
    private const val IS_ENABLE_PIN = "is_enable_pin"
    /**
     * Public, unlike its neighbours, so other code can use the same key name directly.
     * isInitialized and setIsInitialized below read and write it too.
     */
    const val IS_INITIALIZED = "initialized"
    private const val ADDRESS = "address"
    private const val USERNAME = "username"
    private const val TEMP_HN_NO = "temp_hn_no"
    private const val IS_OPEN_NOTIFICATION = "is_open_notification"
    private const val REGISTER_FOOTER = "register_footer"
    private const val REGISTER_FOOTER_URL = "register_footer_url"
    private const val REGISTER_TELEMED_APPOINTMENT_URL = "register_telemed_appointmet_url"
    private const val VERSION_CODE = "version_code"
    private const val BADGE_COUNT = "badge_count"
    private const val BLOOD_GROUP = "blood_group"
    private const val USER_PROFILE_UUID = "uuid"
    /**
     * Key styles are mixed: snake_case, and camelCase as here and in unlockRef. Each string is
     * matched exactly, so none may be normalised without losing its stored value.
     */
    private const val POLICY_URL = "policyUrl"
    private const val REGISTER_NEW_PATIENT_URL = "register_new_patient_url"
    private const val PAY_BY_SCB_LINK = "pay_by_scb_link"
    private const val EDIT_DRUG_DELIVERY_ADDRESS_URL = "edit_drug_delivery_address_url"
    private const val REFERRAL_ATTACH_IMAGE_LIMIT = "referral_attach_image_limit"
    private const val REFERRAL_ATTACH_IMAGE_SIZE = "referral_attach_image_size"
    private const val MAKE_APPOINTMENT_ATTACH_IMAGE_LIMIT = "make_appointment_attach_image_limit"
    private const val MAKE_APPOINTMENT_ATTACH_IMAGE_SIZE = "make_appointment_attach_image_size"
    private const val MAKE_APPOINTMENT_ATTACH_IMAGE_SIZE_FOR_DISPLAY =
        "make_appointment_attach_image_size_for_display"
    private const val MAKE_APPOINTMENT_START_DAY_ADD = "make_appointment_start_day_add"
    private const val MAKE_APPOINTMENT_END_DAY_ADD = "make_appointment_end_day_add"
    private const val POSTPONE_APPOINTMENT_START_WEEK_ADD = "postpone_appointment_start_week_add"
    private const val POSTPONE_APPOINTMENT_END_WEEK_ADD = "postpone_appointment_end_week_add"
    private const val DRUG_REFILL_START_DAY = "drug_refill_start_day"
    private const val DRUG_REFILL_END_DAY = "drug_refill_end_day"
    private const val IS_POSTPONE_CHECK_TERMS = "is_postpone_check_terms"
    private const val TEMP_FULL_NAME = "full_name"
    private const val CREDENTIAL_ID = "credential_id"
    private const val UNLOCK_REF = "unlockRef"
    private const val PATIENT_ADDRESS_RESPONSE = "patientAddressItem"
    private const val SOCIAL_ID = "social_id"

    // mobile config
    private const val MOBILE_CONFIG_RESPONSE = "mobileConfigResponse"
    /**
     * These three keys are filled by the typed setters that setMobileConfigResponse dispatches to.
     * Each of those parses the server's string into a Boolean or Int first.
     */
    private const val MOBILE_CONFIG_IS_IN_APP_REVIEW = "isInAppReview"
    private const val MOBILE_CONFIG_ANDROID_APP_VERSION = "androidAppVersion"
    private const val MOBILE_CONFIG_ANDROID_APP_REVIEW_VERSION = "androidAppReviewVersion"

    // menu config
    private const val MENU_CONFIG = "menu_config"

    // permission
    private val PERMISSION_INDOOR_MAP = "permissionIndoorMap"
    /**
     * Declared as private val rather than const. Preference lookup compares keys by content, so
     * this behaves like the const keys above.
     */
    private val IS_SHOW_APPEAR_ON_TOP = "permission_appear_on_top"
    private val IS_SHOW_PERMISSION_CALENDAR = "permission_calendar"
    private val IS_SHOW_PERMISSION_CALENDAR_APPOINTMENT = "permission_calendar_appointment"
    private val IS_SHOW_PERMISSION_NOTIFICATION = "permission_notification"

    // cached date ago
    @JvmStatic
    fun getCurrentDateMenuConfig(context: Context): Float {
        val sharedPreferences = getPreference(context)
        // Returns 0.0f when the key has never been written, which lets callers tell an empty cache
        // from a stored value.
        return sharedPreferences.getFloat(MENU_CONFIG_CURRENT_DATE, 0.0f)
    }

    @JvmStatic
    fun setCurrentDateMenuConfig(context: Context, data: Float) {
        // Stored as a Float, which carries about seven significant decimal digits, so a large
        // number written here comes back rounded.
        addFloatValue(context, MENU_CONFIG_CURRENT_DATE, data)
    }

    @JvmStatic
    fun getCurrentDateMasterData(context: Context): Float {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getFloat(MASTER_DATA_CURRENT_DATE, 0.0f)
    }

    @JvmStatic
    fun setCurrentDateMasterData(context: Context, data: Float) {
        addFloatValue(context, MASTER_DATA_CURRENT_DATE, data)
    }

    // APIToken
    @JvmStatic
    fun getApiToken(context: Context): String {
        val sharedPreferences = getPreference(context)
        // getString with a non-null fallback yields null only if null was stored. The elvis turns
        // the platform type into a non-null String, so callers never see null; the same pattern
        // repeats in every String getter below.
        return sharedPreferences.getString(API_TOKEN, "") ?: ""
    }

    @JvmStatic
    fun setApiToken(context: Context, token: String) {
        // The current token is always overwritten, even with an empty string, but only a non-empty
        // token is mirrored into OLD_API_TOKEN. Example: setApiToken("abc") then setApiToken("")
        // leaves API_TOKEN empty, while getOldApiToken still returns "abc".
        addStringValue(context, API_TOKEN, token)
        if (token.isNotEmpty()) {
            setOldApiToken(context, token)
        }
    }

    // OldAPIToken
    @JvmStatic
    fun getOldApiToken(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(OLD_API_TOKEN, "") ?: ""
    }

    @JvmStatic
    fun setOldApiToken(context: Context, data: String) {
        // Writes without any check, so calling this directly with "" clears the copy that
        // setApiToken keeps.
        addStringValue(context, OLD_API_TOKEN, data)
    }

    // FCMToken
    @JvmStatic
    fun getFCMToken(context: Context): String {
        val sharedPreferences = getPreference(context)
        // Unlike the other string getters, the fallback for an unset key is "token", not empty;
        // the elvis to "" applies only when a null was stored. So a fresh install reads "token"
        // until setFCMToken is called.
        return sharedPreferences.getString(FIREBASE_TOKEN, "token") ?: ""
    }

    @JvmStatic
    fun setFCMToken(context: Context, data: String) {
        addStringValue(context, FIREBASE_TOKEN, data)
    }

    // DeviceID
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val sharedPreferences = getPreference(context)
        // Empty when unset. Nothing here creates a device ID; it only returns what setDeviceId
        // stored.
        return sharedPreferences.getString(DEVICE_ID, "") ?: ""
    }

    @JvmStatic
    fun setDeviceId(context: Context, data: String) {
        addStringValue(context, DEVICE_ID, data)
    }

    // First Name
    @JvmStatic
    fun getFirstName(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(FIRST_NAME, "") ?: ""
    }

    @JvmStatic
    fun setFirstName(context: Context, data: String) {
        addStringValue(context, FIRST_NAME, data)
    }

    // Last Name
    @JvmStatic
    fun getLastName(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(LAST_NAME, "") ?: ""
    }

    @JvmStatic
    fun setLastName(context: Context, data: String) {
        addStringValue(context, LAST_NAME, data)
    }

    // Middle Name
    @JvmStatic
    fun getMiddleName(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(MIDDLE_NAME, "") ?: ""
    }

    @JvmStatic
    fun setMiddleName(context: Context, data: String) {
        addStringValue(context, MIDDLE_NAME, data)
    }

    // Title Name
    @JvmStatic
    fun getTitleName(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(TITLE_NAME, "") ?: ""
    }

    @JvmStatic
    fun setTitleName(context: Context, data: String) {
        addStringValue(context, TITLE_NAME, data)
    }

    // Email
    @JvmStatic
    fun getEmail(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(EMAIL, "") ?: ""
    }

    @JvmStatic
    fun setEmail(context: Context, data: String) {
        addStringValue(context, EMAIL, data)
    }

    // User Language
    @JvmStatic
    fun getUserLanguage(context: Context): String {
        val sharedPreferences = getPreference(context)
        // Falls back to "th" for an unset key, and the elvis keeps that same fallback.
        // getBirthdayOutput relies on this, so a fresh install formats birthdays with the Thai
        // converter.
        return sharedPreferences.getString(USER_LANG, "th") ?: "th"
    }

    @JvmStatic
    fun setUserLanguage(context: Context, data: String) {
        addStringValue(context, USER_LANG, data)
    }

    // User Image Rounded
    @JvmStatic
    fun getUserImageRounded(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(USER_IMAGE_ROUND, "") ?: ""
    }

    @JvmStatic
    fun setUserImageRounded(context: Context, data: String) {
        addStringValue(context, USER_IMAGE_ROUND, data)
    }

    // User Image Rounded Full
    @JvmStatic
    fun getUserImageRoundedFull(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(USER_IMAGE_ROUND_FULL, "") ?: ""
    }

    @JvmStatic
    fun setUserImageRoundedFull(context: Context, data: String) {
        addStringValue(context, USER_IMAGE_ROUND_FULL, data)
    }

    // User Image Full
    @JvmStatic
    fun getUserImageFull(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(USER_IMAGE_FULL, "") ?: ""
    }

    @JvmStatic
    fun setUserImageFull(context: Context, data: String) {
        addStringValue(context, USER_IMAGE_FULL, data)
    }

    // Gender
    @JvmStatic
    fun getGender(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(GENDER, "") ?: ""
    }

    @JvmStatic
    fun setGender(context: Context, data: String) {
        addStringValue(context, GENDER, data)
    }

    // Birthday
    @JvmStatic
    fun getBirthdayValue(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(DATE_OF_BIRTH, "") ?: ""
    }

    @JvmStatic
    fun setBirthdayValue(context: Context, data: String) {
        addStringValue(context, DATE_OF_BIRTH, data)
    }

    // HNNo
    @JvmStatic
    fun getHnNo(context: Context): String {
        val sharedPreferences = getPreference(context)
        // setHnNo stores its argument as passed: the profile's Crypt-encrypted value, or a plain
        // one ("" on logout). Ciphertext is decrypted on read; anything else is returned as stored.
        return sharedPreferences.getString(HN_NO, "").let { Crypt.decrypt(it, "YOUR_CRYPT_KEY") ?: it } ?: ""
    }

    @JvmStatic
    fun setHnNo(context: Context, data: String) {
        addStringValue(context, HN_NO, data)
    }

    // sso token
    @JvmStatic
    fun getSSOToken(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(SSO_TOKEN, "") ?: ""
    }

    @JvmStatic
    fun setSSOToken(context: Context, data: String?) {
        // A null argument is stored as an empty string, so getSSOToken returns "" for it, just as
        // for an unset key. The entry itself is not removed.
        addStringValue(context, SSO_TOKEN, data ?: "")
    }

    // hn token
    @JvmStatic
    fun getHnToken(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(HN_TOKEN, "") ?: ""
    }

    @JvmStatic
    fun setHnToken(context: Context, data: String) {
        addStringValue(context, HN_TOKEN, data)
    }

    // PINCode
    @JvmStatic
    fun getPinCode(context: Context): String {
        val sharedPreferences = getPreference(context)
        // Returns the text exactly as setPinCode saved it, since addStringValue applies no
        // transformation.
        return sharedPreferences.getString(PIN_CODE, "") ?: ""
    }

    @JvmStatic
    fun setPinCode(context: Context, data: String) {
        addStringValue(context, PIN_CODE, data)
    }

    // PIN session token
    @JvmStatic
    fun getPinSessionToken(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(PIN_SESSION_TOKEN, "") ?: ""
    }

    @JvmStatic
    fun setPinSessionToken(context: Context, data: String) {
        addStringValue(context, PIN_SESSION_TOKEN, data)
    }

    // Mobile
    @JvmStatic
    fun getMobile(context: Context): String {
        val sharedPreferences = getPreference(context)
        // Same read path as getHnNo: ciphertext is decrypted, a plain value is returned as stored.
        return sharedPreferences.getString(MOBILE, "").let { Crypt.decrypt(it, "YOUR_CRYPT_KEY") ?: it } ?: ""
    }

    @JvmStatic
    fun setMobile(context: Context, data: String) {
        addStringValue(context, MOBILE, data)
    }

    // Referral Information
    @JvmStatic
    fun getReferralInformation(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(REFERRAL_INFORMATION, "") ?: ""
    }

    // Make Appointment Enable
    @JvmStatic
    fun getMakeAppointmentEnable(context: Context): Boolean {
        val sharedPreferences = getPreference(context)
        // False until setMakeAppointmentEnable writes the key.
        return sharedPreferences.getBoolean(MAKE_APPOINTMENT_ENABLE, false)
    }

    @JvmStatic
    fun setReferralInformation(context: Context, data: String?) {
        // A null argument writes nothing, so the previously stored text is kept rather than
        // cleared. Pass "" to blank it.
        if (data != null) {
            addStringValue(context, REFERRAL_INFORMATION, data)
        }
    }

    @JvmStatic
    fun setMakeAppointmentEnable(context: Context, data: Boolean) {
        addBooleanValue(context, MAKE_APPOINTMENT_ENABLE, data)
    }

    // citizen id
    @JvmStatic
    fun getCitizenId(context: Context): String {
        val sharedPreferences = getPreference(context)
        // Same read path as getHnNo: ciphertext is decrypted, a plain value is returned as stored.
        return sharedPreferences.getString(CITIZEN_ID, "").let { Crypt.decrypt(it, "YOUR_CRYPT_KEY") ?: it } ?: ""
    }

    @JvmStatic
    fun setCitizenId(context: Context, data: String) {
        addStringValue(context, CITIZEN_ID, data)
    }

    // address
    @JvmStatic
    fun getAddress(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(ADDRESS, "") ?: ""
    }

    @JvmStatic
    fun setAddress(context: Context, data: String) {
        addStringValue(context, ADDRESS, data)
    }

    // menu config
    @JvmStatic
    fun getMenuConfig(context: Context): MenuConfigResponse? {
        // Any exception during the read or the parse is swallowed and reported as null. Callers
        // must therefore treat null as meaning either never saved or unreadable.
        return try {
            val sharedPreferences = getPreference(context)
            // With an unset key the JSON is "", which Gson parses to null rather than throwing, so
            // the method returns null in that case too.
            val json = sharedPreferences.getString(MENU_CONFIG, "") ?: ""
            val gson = Gson()
            // Malformed or type-mismatched JSON makes Gson throw, which lands in the catch below.
            gson.fromJson(json, MenuConfigResponse::class.java)
        } catch (exception: Exception) {
            null
        }
    }

    @JvmStatic
    fun setMenuConfig(context: Context, data: String) {
        // The string is stored without validation. A bad value only shows up later, when
        // getMenuConfig fails to parse it and returns null.
        addStringValue(context, MENU_CONFIG, data)
    }

    // is open notification
    @JvmStatic
    fun isOpenNotification(context: Context): Boolean {
        val sharedPreferences = getPreference(context)
        // Defaults to true, so notifications count as open until setOpenNotification(false) is
        // called.
        return sharedPreferences.getBoolean(IS_OPEN_NOTIFICATION, true)
    }

    @JvmStatic
    fun setOpenNotification(context: Context, data: Boolean) {
        addBooleanValue(context, IS_OPEN_NOTIFICATION, data)
    }

    // UserId
    @JvmStatic
    fun getUserId(context: Context): Int {
        val sharedPreferences = getPreference(context)
        // Returns 0 when the key is unset, so 0 doubles as "no stored user".
        return sharedPreferences.getInt(USER_ID, 0)
    }

    @JvmStatic
    fun setUserId(context: Context, data: Int) {
        addIntValue(context, USER_ID, data)
    }

    // mobile config
    @JvmStatic
    fun setMobileConfigResponse(context: Context, data: MobileConfigResponse) {
        // A null list does nothing. Each entry with a non-null key is matched against three fixed
        // names; any other key, or a null key, is skipped. Names absent from the list leave their
        // stored values untouched, and a repeated name is applied each time, so its last entry
        // wins.
        data.mobileConfigs?.forEach { response ->
            response.key?.let {
                when (it) {
                    "is_in_app_review" -> {
                        // toBooleanStrictOrNull accepts only the exact strings "true" or "false",
                        // so "True", "1" or a null value all store false.
                        setMobileConfigIsInAppReview(
                            context,
                            response.value?.toBooleanStrictOrNull() ?: false
                        )
                    }

                    "android_app_version" -> {
                        // A value that is null or not a plain integer, such as "12a" or "1.5",
                        // stores 0, while "42" stores 42.
                        setMobileConfigAndroidAppVersion(
                            context,
                            response.value?.toIntOrNull() ?: 0
                        )
                    }

                    "android_app_review_version" -> {
                        // Parsed the same way as android_app_version: an unparseable value stores
                        // 0, not the previous number.
                        setMobileConfigAndroidAppReviewVersion(
                            context,
                            response.value?.toIntOrNull() ?: 0
                        )
                    }
                }
            }
        }
    }

    @JvmStatic
    fun getMobileConfigAndroidAppVersion(context: Context): Int {
        val sharedPreferences = getPreference(context)
        // Returns 0 both when the key was never written and when the server sent an unparseable
        // value.
        return sharedPreferences.getInt(MOBILE_CONFIG_ANDROID_APP_VERSION, 0)
    }

    @JvmStatic
    fun setMobileConfigAndroidAppVersion(context: Context, data: Int) {
        addIntValue(context, MOBILE_CONFIG_ANDROID_APP_VERSION, data)
    }

    @JvmStatic
    fun getMobileConfigAndroidAppReviewVersion(context: Context): Int {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getInt(MOBILE_CONFIG_ANDROID_APP_REVIEW_VERSION, 0)
    }

    @JvmStatic
    fun setMobileConfigAndroidAppReviewVersion(context: Context, data: Int) {
        addIntValue(context, MOBILE_CONFIG_ANDROID_APP_REVIEW_VERSION, data)
    }

    @JvmStatic
    fun getMobileConfigIsInAppReview(context: Context): Boolean {
        val sharedPreferences = getPreference(context)
        // False unless a config entry with the value exactly "true" has been applied.
        return sharedPreferences.getBoolean(MOBILE_CONFIG_IS_IN_APP_REVIEW, false)
    }

    @JvmStatic
    fun setMobileConfigIsInAppReview(context: Context, data: Boolean) {
        addBooleanValue(context, MOBILE_CONFIG_IS_IN_APP_REVIEW, data)
    }

    // in-app first login
    @JvmStatic
    fun isFirstLogin(context: Context): Boolean {
        val sharedPreferences = getPreference(context)
        // An unset key reads as false, so a new install reports false until setFirstLogin(true) is
        // written.
        return sharedPreferences.getBoolean(IS_FIRST_LOGIN, false)
    }

    @JvmStatic
    fun setFirstLogin(context: Context, data: Boolean) {
        addBooleanValue(context, IS_FIRST_LOGIN, data)
    }

    @JvmStatic
    fun isCheckTerms(context: Context): Boolean {
        val sharedPreferences = getPreference(context)
        // IS_CHECK_TERMS and IS_POSTPONE_CHECK_TERMS are separate keys, each false until its own
        // setter writes true.
        return sharedPreferences.getBoolean(IS_CHECK_TERMS, false)
    }

    @JvmStatic
    fun isPostponeCheckTerms(context: Context): Boolean {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getBoolean(IS_POSTPONE_CHECK_TERMS, false)
    }

    @JvmStatic
    fun setCheckTerms(context: Context, data: Boolean) {
        addBooleanValue(context, IS_CHECK_TERMS, data)
    }

    @JvmStatic
    fun setPostponeCheckTerms(context: Context, data: Boolean) {
        addBooleanValue(context, IS_POSTPONE_CHECK_TERMS, data)
    }

    // register url
    @JvmStatic
    fun getRegisterNewPatientUrl(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(REGISTER_NEW_PATIENT_URL, "") ?: ""
    }

    @JvmStatic
    fun setRegisterNewPatientUrl(context: Context, data: String) {
        addStringValue(context, REGISTER_NEW_PATIENT_URL, data)
    }

    // pay by SCB link
    @JvmStatic
    fun getPayByScbLink(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(PAY_BY_SCB_LINK, "") ?: ""
    }

    @JvmStatic
    fun setPayByScbLink(context: Context, data: String) {
        addStringValue(context, PAY_BY_SCB_LINK, data)
    }

    @JvmStatic
    fun getReferralAttachImageLimit(context: Context): Int {
        val sharedPreferences = getPreference(context)
        // Returns 0 when unset. Every Int getter in this group hands back its fallback only for a
        // missing key, never in place of a stored 0.
        return sharedPreferences.getInt(REFERRAL_ATTACH_IMAGE_LIMIT, 0)
    }

    @JvmStatic
    fun setReferralAttachImageLimit(context: Context, data: Int) {
        addIntValue(context, REFERRAL_ATTACH_IMAGE_LIMIT, data)
    }

    @JvmStatic
    fun getReferralAttachImageSize(context: Context): Int {
        val sharedPreferences = getPreference(context)
        // The fallback 4 applies only to a missing key; a stored value, even 0, is returned as
        // stored.
        return sharedPreferences.getInt(REFERRAL_ATTACH_IMAGE_SIZE, 4)
    }

    @JvmStatic
    fun setReferralAttachImageSize(context: Context, data: Int) {
        addIntValue(context, REFERRAL_ATTACH_IMAGE_SIZE, data)
    }

    @JvmStatic
    fun getMakeAppointmentAttachImageLimit(context: Context): Int {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getInt(MAKE_APPOINTMENT_ATTACH_IMAGE_LIMIT, 0)
    }

    @JvmStatic
    fun setMakeAppointmentAttachImageLimit(context: Context, data: Int) {
        addIntValue(context, MAKE_APPOINTMENT_ATTACH_IMAGE_LIMIT, data)
    }

    @JvmStatic
    fun getMakeAppointmentAttachImageSize(context: Context): Float {
        val sharedPreferences = getPreference(context)
        // Stored as a Float, unlike the Int sizes around it, and an unset key yields 0.3f.
        // SharedPreferences throws ClassCastException when a key is read with a different type
        // than it was written, so this key must always go through addFloatValue.
        return sharedPreferences.getFloat(MAKE_APPOINTMENT_ATTACH_IMAGE_SIZE, 0.3f)
    }

    @JvmStatic
    fun setMakeAppointmentAttachImageSize(context: Context, data: Float) {
        addFloatValue(context, MAKE_APPOINTMENT_ATTACH_IMAGE_SIZE, data)
    }

    @JvmStatic
    fun getMakeAppointmentAttachImageSizeForDisplay(context: Context): Int {
        val sharedPreferences = getPreference(context)
        // Int fallback 4 for a missing key. It is kept apart from the Float size above, so the two
        // can hold unrelated numbers.
        return sharedPreferences.getInt(MAKE_APPOINTMENT_ATTACH_IMAGE_SIZE_FOR_DISPLAY, 4)
    }

    @JvmStatic
    fun setMakeAppointmentAttachImageSizeForDisplay(context: Context, data: Int) {
        addIntValue(context, MAKE_APPOINTMENT_ATTACH_IMAGE_SIZE_FOR_DISPLAY, data)
    }

    @JvmStatic
    fun getMakeAppointmentStartDayAdd(context: Context): Int {
        val sharedPreferences = getPreference(context)
        // Fallback 1 when unset.
        return sharedPreferences.getInt(MAKE_APPOINTMENT_START_DAY_ADD, 1)
    }

    @JvmStatic
    fun setMakeAppointmentStartDayAdd(context: Context, data: Int) {
        addIntValue(context, MAKE_APPOINTMENT_START_DAY_ADD, data)
    }

    @JvmStatic
    fun getMakeAppointmentEndDayAdd(context: Context): Int {
        val sharedPreferences = getPreference(context)
        // Fallback 168 when unset. This value and the start value are stored independently, so
        // nothing here keeps the start below the end.
        return sharedPreferences.getInt(MAKE_APPOINTMENT_END_DAY_ADD, 168)
    }

    @JvmStatic
    fun setMakeAppointmentEndDayAdd(context: Context, data: Int) {
        addIntValue(context, MAKE_APPOINTMENT_END_DAY_ADD, data)
    }

    @JvmStatic
    fun getPostponeAppointmentStartWeekAdd(context: Context): Int {
        val sharedPreferences = getPreference(context)
        // Fallback 1 when unset.
        return sharedPreferences.getInt(POSTPONE_APPOINTMENT_START_WEEK_ADD, 1)
    }

    @JvmStatic
    fun setPostponeAppointmentStartWeekAdd(context: Context, data: Int) {
        addIntValue(context, POSTPONE_APPOINTMENT_START_WEEK_ADD, data)
    }

    @JvmStatic
    fun getPostponeAppointmentEndWeekAdd(context: Context): Int {
        val sharedPreferences = getPreference(context)
        // Fallback 24 when unset. As with the make-appointment pair, start and end are not checked
        // against each other.
        return sharedPreferences.getInt(POSTPONE_APPOINTMENT_END_WEEK_ADD, 24)
    }

    @JvmStatic
    fun setPostponeAppointmentEndWeekAdd(context: Context, data: Int) {
        addIntValue(context, POSTPONE_APPOINTMENT_END_WEEK_ADD, data)
    }

    @JvmStatic
    fun setDrugRefillStartDay(context: Context, data: Int) {
        addIntValue(context, DRUG_REFILL_START_DAY, data)
    }

    @JvmStatic
    fun getDrugRefillStartDay(context: Context): Int {
        val sharedPreferences = getPreference(context)
        // Both drug refill bounds fall back to 0 when unset.
        return sharedPreferences.getInt(DRUG_REFILL_START_DAY, 0)
    }

    @JvmStatic
    fun setDrugRefillEndDay(context: Context, data: Int) {
        addIntValue(context, DRUG_REFILL_END_DAY, data)
    }

    @JvmStatic
    fun getDrugRefillEndDay(context: Context): Int {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getInt(DRUG_REFILL_END_DAY, 0)
    }

    // register footer
    @JvmStatic
    fun getRegisterFooter(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(REGISTER_FOOTER, "") ?: ""
    }

    @JvmStatic
    fun setRegisterFooter(context: Context, data: String) {
        addStringValue(context, REGISTER_FOOTER, data)
    }

    // register footer URL
    @JvmStatic
    fun getRegisterFooterURL(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(REGISTER_FOOTER_URL, "") ?: ""
    }

    @JvmStatic
    fun setRegisterFooterURL(context: Context, data: String) {
        addStringValue(context, REGISTER_FOOTER_URL, data)
    }

    // register telemed appointment URL
    @JvmStatic
    fun getRegisterTelemedAppointmentURL(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(REGISTER_TELEMED_APPOINTMENT_URL, "") ?: ""
    }

    @JvmStatic
    fun setRegisterTelemedAppointmentURL(context: Context, data: String) {
        addStringValue(context, REGISTER_TELEMED_APPOINTMENT_URL, data)
    }

    // edit drug delivery address URL
    @JvmStatic
    fun getEditDrugDeliveryAddressUrl(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(EDIT_DRUG_DELIVERY_ADDRESS_URL, "") ?: ""
    }

    @JvmStatic
    fun setEditDrugDeliveryAddressUrl(context: Context, data: String) {
        addStringValue(context, EDIT_DRUG_DELIVERY_ADDRESS_URL, data)
    }

    @JvmStatic
    fun getVersionCode(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(VERSION_CODE, "") ?: ""
    }

    @JvmStatic
    fun setVersionCode(context: Context, data: String?) {
        // As with setReferralInformation, null leaves the previous version string in place.
        if (data != null) {
            addStringValue(context, VERSION_CODE, data)
        }
    }

    @JvmStatic
    fun getBadgeCount(context: Context): Int {
        val sharedPreferences = getPreference(context)
        // Returns 0 when unset. The value is stored as given, with no clamping of negative counts.
        return sharedPreferences.getInt(BADGE_COUNT, 0)
    }

    @JvmStatic
    fun setBadgeCount(context: Context, data: Int) {
        addIntValue(context, BADGE_COUNT, data)
    }

    @JvmStatic
    fun getBloodGroup(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(BLOOD_GROUP, "") ?: ""
    }

    @JvmStatic
    fun setBloodGroup(context: Context, data: String) {
        addStringValue(context, BLOOD_GROUP, data)
    }

    @JvmStatic
    fun getUsername(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(USERNAME, "") ?: ""
    }

    @JvmStatic
    fun setUsername(context: Context, data: String) {
        addStringValue(context, USERNAME, data)
    }

    @JvmStatic
    fun getTempHnNo(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(TEMP_HN_NO, "") ?: ""
    }

    @JvmStatic
    fun setTempHnNo(context: Context, data: String) {
        addStringValue(context, TEMP_HN_NO, data)
    }

    @JvmStatic
    fun isInitialized(context: Context): Boolean {
        val sharedPreferences = getPreference(context)
        // Reads the public IS_INITIALIZED key, which stays false until setIsInitialized(true) is
        // written.
        return sharedPreferences.getBoolean(IS_INITIALIZED, false)
    }

    @JvmStatic
    fun setIsInitialized(context: Context, data: Boolean) {
        addBooleanValue(context, IS_INITIALIZED, data)
    }

    @JvmStatic
    fun getUserProfileUUID(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(USER_PROFILE_UUID, "") ?: ""
    }

    @JvmStatic
    fun setUserProfileUUID(context: Context, data: String) {
        addStringValue(context, USER_PROFILE_UUID, data)
    }

    @JvmStatic
    fun isWatchTutorial(context: Context): Boolean {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getBoolean(IS_WATCH_TUTORIAL, false)
    }

    @JvmStatic
    fun setWatchTutorial(context: Context, data: Boolean) {
        addBooleanValue(context, IS_WATCH_TUTORIAL, data)
    }

    @JvmStatic
    fun isEnablePIN(context: Context): Boolean {
        val sharedPreferences = getPreference(context)
        // Defaults to true, so the PIN counts as enabled until setEnablePIN(false) is stored.
        return sharedPreferences.getBoolean(IS_ENABLE_PIN, true)
    }

    @JvmStatic
    fun setEnablePIN(context: Context, data: Boolean) {
        addBooleanValue(context, IS_ENABLE_PIN, data)
    }

    @JvmStatic
    fun getPolicyUrl(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(POLICY_URL, "") ?: ""
    }

    @JvmStatic
    fun setPolicyUrl(context: Context, data: String) {
        addStringValue(context, POLICY_URL, data)
    }

    @JvmStatic
    fun getTempFullName(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(TEMP_FULL_NAME, "") ?: ""
    }

    @JvmStatic
    fun setTempFullName(context: Context, data: String) {
        addStringValue(context, TEMP_FULL_NAME, data)
    }

    @JvmStatic
    fun getCredentialId(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(CREDENTIAL_ID, "") ?: ""
    }

    @JvmStatic
    fun setCredentialId(context: Context, data: String) {
        addStringValue(context, CREDENTIAL_ID, data)
    }

    @JvmStatic
    fun getUnlockRef(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(UNLOCK_REF, "") ?: ""
    }

    @JvmStatic
    fun setUnlockRef(context: Context, data: String) {
        addStringValue(context, UNLOCK_REF, data)
    }

    // patient address
    @JvmStatic
    fun getPatientAddressResponse(context: Context): PatientAddressResponse? {
        // Works like getMenuConfig. An unset key gives "", for which Gson returns null, and a
        // parse failure is caught and also returns null.
        return try {
            val gson = Gson()
            val sharedPreferences = getPreference(context)
            val json = sharedPreferences.getString(PATIENT_ADDRESS_RESPONSE, "") ?: ""
            gson.fromJson(json, PatientAddressResponse::class.java)
        } catch (exception: Exception) {
            null
        }
    }

    @JvmStatic
    fun setPatientAddressResponse(context: Context, data: PatientAddressResponse) {
        // The object is serialised with Gson's default settings, so getPatientAddressResponse can
        // read it back with the same class. A new Gson is built on each call.
        val gson = Gson()
        addStringValue(context, PATIENT_ADDRESS_RESPONSE, gson.toJson(data))
    }

    @JvmStatic
    fun getPreference(context: Context): SharedPreferences {
        // Android returns the same SharedPreferences instance for the same file name within a
        // process, so calling this on every get and set does not reload the file. Any Context of
        // the app reaches the same data.
        return context.getSharedPreferences(MY_PREFERENCE, MODE)
    }

    @JvmStatic
    fun getSocialID(context: Context): String {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getString(SOCIAL_ID, "") ?: ""
    }

    @JvmStatic
    fun setSocialID(context: Context, data: String) {
        addStringValue(context, SOCIAL_ID, data)
    }

    // Float
    private fun addFloatValue(context: Context, key: String, value: Float) {
        // Each helper writes one key in its own editor transaction.
        val editor = getPreference(context).edit()
        editor.putFloat(key, value)
        // apply updates the in-memory map at once, so an immediate getter sees the new value. The
        // disk write happens in the background and reports no failure to the caller.
        editor.apply()
    }

    // Int
    private fun addIntValue(context: Context, key: String, value: Int) {
        val editor = getPreference(context).edit()
        editor.putInt(key, value)
        editor.apply()
    }

    // String
    private fun addStringValue(context: Context, key: String, value: String) {
        val editor = getPreference(context).edit()
        editor.putString(key, value)
        editor.apply()
    }

    // Boolean
    private fun addBooleanValue(context: Context, key: String, value: Boolean) {
        val editor = getPreference(context).edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    // Long
    private fun addLongValue(context: Context, key: String, value: Long) {
        val editor = getPreference(context).edit()
        editor.putLong(key, value)
        editor.apply()
    }

    // Full Name
    @JvmStatic
    fun getFullName(context: Context): String {
        // Joins four parts with single spaces and no trimming, so empty parts leave extra spaces.
        // For example, title "Mr", first "A", middle "" and last "B" give "Mr A  B"; with nothing
        // stored, the result is three spaces.
        return getTitleName(context) + " " +
                getFirstName(context) + " " + getMiddleName(context) + " " + getLastName(context)
    }

    // Birthday formatted for the user's language
    @JvmStatic
    fun getBirthdayOutput(context: Context): String {
        val language = getUserLanguage(context)
        val birthDate = getBirthdayValue(context)

        // Compared as an exact string. "th", including the unset default, selects the Thai format,
        // while any other value such as "en" or "TH" takes the English branch.
        return if (language == "th") {
            // A new Utility is created from the context on each call. The stored birthday string
            // is passed as is, which is empty when never set.
            Utility(context).convertDateFormatShowingBirthTH(birthDate)!!
        } else {
            Utility(context).convertDateFormatShowingBirthEN(birthDate)!!
        }
    }

    @JvmStatic
    fun setIsPermissionIndoorMapDenied(context: Context, isDenied: Boolean) {
        addBooleanValue(context, PERMISSION_INDOOR_MAP, isDenied)
    }

    @JvmStatic
    fun getIsPermissionIndoorMapDenied(context: Context): Boolean? {
        val sharedPreferences = getPreference(context)
        // Although the return type is nullable, the result comes from getBoolean with a false
        // fallback. Callers therefore always get true or false, and false while the key is unset.
        return sharedPreferences.getBoolean(PERMISSION_INDOOR_MAP, false)
    }

    fun setIsShowPermissionCalendar(context: Context, value: Boolean) {
        addBooleanValue(context, IS_SHOW_PERMISSION_CALENDAR, value)
    }

    fun getIsShowPermissionCalendar(context: Context): Boolean {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getBoolean(IS_SHOW_PERMISSION_CALENDAR, false)
    }

    fun setIsShowPermissionCalendarAppointment(context: Context, value: Boolean) {
        addBooleanValue(context, IS_SHOW_PERMISSION_CALENDAR_APPOINTMENT, value)
    }

    fun getIsShowPermissionCalendarAppointment(context: Context): Boolean {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getBoolean(IS_SHOW_PERMISSION_CALENDAR_APPOINTMENT, false)
    }

    fun setIsShowPermissionNotification(context: Context, value: Boolean) {
        addBooleanValue(context, IS_SHOW_PERMISSION_NOTIFICATION, value)
    }

    fun getIsShowPermissionNotification(context: Context): Boolean {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getBoolean(IS_SHOW_PERMISSION_NOTIFICATION, false)
    }

    fun setIsShowAppearOnTOP(context: Context, value: Boolean) {
        addBooleanValue(context, IS_SHOW_APPEAR_ON_TOP, value)
    }

    fun getIsShowAppearOnTOP(context: Context): Boolean {
        val sharedPreferences = getPreference(context)
        return sharedPreferences.getBoolean(IS_SHOW_APPEAR_ON_TOP, false)
    }
}
