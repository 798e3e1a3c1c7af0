/*
 * Routes taps on configurable menu entries to screens, web pages or other apps. The bottom-bar
 * menu list comes from the stored menu config, or from a bundled raw JSON file when that config is
 * missing or empty. navigateMenu is the main entry: it applies the login gate first, then opens
 * sub-menus, and only then dispatches on the entry's action ("website", "external" or "internal")
 * and, for internal entries, on its links code. The object holds no state of its own: login state,
 * HN, tokens and PIN are read from StoreData on every call. The remaining helpers each build an
 * Intent for one destination and start it from the given context.
 */
package com.alrino.sirirajconnect.features

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.constant.TermType
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.model.BodyNeedAcceptTermTelemed
import com.alrino.sirirajconnect.data.model.MenuModel
import com.alrino.sirirajconnect.data.model.ResponseNeedAcceptTermTelemed
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.features.appointment.AppointmentActivity
import com.alrino.sirirajconnect.features.appointment.AppointmentCalendarActivity
import com.alrino.sirirajconnect.features.appointment.AppointmentFragment
import com.alrino.sirirajconnect.features.auth.LoginActivity
import com.alrino.sirirajconnect.features.auth.RegisterPatiantActivity
import com.alrino.sirirajconnect.features.auth.SignUpActivity
import com.alrino.sirirajconnect.features.auth.TermsActivity
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import com.alrino.sirirajconnect.features.drug_refill.DrugRefillActivity
import com.alrino.sirirajconnect.features.drug_refill.tracking.TrackingActivity
import com.alrino.sirirajconnect.features.general.GeneralInformationActivity
import com.alrino.sirirajconnect.features.indoor.IndoorMap
import com.alrino.sirirajconnect.features.medical.InfoActivity
import com.alrino.sirirajconnect.features.medical.MedicalWelfaresActivity
import com.alrino.sirirajconnect.features.menu.HistoryFragment
import com.alrino.sirirajconnect.features.menu.HomeFragment
import com.alrino.sirirajconnect.features.menu.MeFragment
import com.alrino.sirirajconnect.features.menu.PaymentFragment
import com.alrino.sirirajconnect.features.news.NewsActivity
import com.alrino.sirirajconnect.features.notification.NotificationActivity
import com.alrino.sirirajconnect.features.queue.QueueListActivity
import com.alrino.sirirajconnect.features.referrals.CreateReferralActivity
import com.alrino.sirirajconnect.features.referrals.ReferralActivity
import com.alrino.sirirajconnect.features.setting.ChangePasswordActivity
import com.alrino.sirirajconnect.features.setting.ForgetPasswordActivity
import com.alrino.sirirajconnect.features.setting.pin.PinSettingActivity
import com.alrino.sirirajconnect.features.survey.SurveyActivity
import com.alrino.sirirajconnect.features.telemed.activity.TelemedListActivity
import com.alrino.sirirajconnect.util.IntentUtils
import com.alrino.sirirajconnect.util.URLUtils
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call

object PageNavigation {
    private const val TAG = "PageNavigation"

    /**
     * Returns true only when the bottom bar has a leaf entry whose links equals page. An entry
     * with a sub-menu never counts, and neither does one whose isHaveSubMenu is null, because the
     * test is "== false". Example: page "APPOINTMENT_PAGE" with a bottom entry {links
     * "APPOINTMENT_PAGE", isHaveSubMenu false} gives true, while the same entry with isHaveSubMenu
     * true gives false.
     */
    fun validateNavbar(context: Context, page: String): Boolean {
        var isValid = false
        val navMenuList = getNavbarList(context)

        Log.d("log-validateNavbar", "navMenuList: ${Gson().toJson(navMenuList)}")
        if (navMenuList == null || navMenuList.isEmpty()) return isValid

        val findMenu = navMenuList.find { menu ->
            menu.links == page && menu.isHaveSubMenu == false
        }
        if (findMenu != null) {
            isValid = true
        }

        return isValid
    }

    /**
     * Stored config wins whenever it has at least one entry; otherwise the raw resource is read
     * and parsed again on every call, with nothing cached. Any Gson parse error from the bundled
     * file propagates to the caller.
     */
    fun getNavbarList(context: Context):List<MenuModel>{
        val menuConfig = StoreData.getMenuConfig(context)
        val bottomConfig = menuConfig?.bottomMenuConfig
        if (bottomConfig != null && bottomConfig.isNotEmpty()) {
            return bottomConfig
        } else {
            val inputStream = context.resources.openRawResource(R.raw.bottom_menu_config)
            // use closes the reader, and with it the resource stream, even when readText throws.
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            val gson = Gson()
            return gson.fromJson(jsonString, Array<MenuModel>::class.java).toList()
        }
    }

    /**
     * Only "internal" entries whose links is one of these four codes can be shown as an in-place
     * fragment; every other entry has to be handled through navigateMenu.
     */
    fun supportFragment(menuModel: MenuModel): Boolean {
        if (menuModel.action == "internal") {
            return listOf("HOME_PAGE", "APPOINTMENT_PAGE","PAYMENT_PAGE","ACCOUNT_PAGE").contains(menuModel.links)
        }
        return false
    }

    /**
     * Returns null in three cases, and callers must treat null as "nothing to embed". The first is
     * login required while logged out, which starts the login flow. The second is an entry with a
     * sub-menu, which starts SubMenuActivity. The third is any non-internal action.
     */
    fun getSupportFragment(context: Context, menuModel: MenuModel): Fragment? {
        if (menuModel.isRequiredLogin == true && !isLoginState(context)) {
            navigateToLogin(context)
            return null
        }

        if (menuModel.isHaveSubMenu == true) {
            context.startActivity(
                SubMenuActivity.createIntent(
                    context,
                    menuModel,
                )
            )

            return null
        } else {
            return if (menuModel.action == "internal") {
                getFragmentByLink(menuModel.links)
            } else {
                null
            }
        }
    }

    /**
     * Any link not matched here, including null and "ACCOUNT_PAGE", falls through to MeFragment,
     * so this never returns null.
     */
    fun getFragmentByLink(links: String?): Fragment {
        return when(links){
            "HOME_PAGE"-> HomeFragment.createFragment()
            "APPOINTMENT_PAGE"->AppointmentFragment.createFragment()
            "PAYMENT_PAGE"-> PaymentFragment.createFragment()
            "HISTORY_PAGE" -> HistoryFragment.createFragment()
            else -> MeFragment.createFragment()
        }
    }

    /**
     * The order matters: the login gate runs before the sub-menu check, so a protected sub-menu is
     * never shown to a logged-out user. Actions or internal links that are not matched below do
     * nothing.
     */
    @JvmStatic
    fun navigateMenu(context: FragmentActivity, menuModel: MenuModel){
        Log.d("log-click-menu", Gson().toJson(menuModel))

        if (menuModel.isRequiredLogin == true && !isLoginState(context)) {
            navigateToLogin(context)
            return
        }

        if (menuModel.isHaveSubMenu == true) {
            context.startActivity(
                SubMenuActivity.createIntent(
                    context,
                    menuModel,
                )
            )

            return
        }

        when(menuModel.action){
            "website" -> {
                // refineUrl returns null for an empty link. openWebSitePage then fails its isUrl
                // check and silently opens nothing.
                openWebSitePage(
                    context = context,
                    isRequiredLogin = menuModel.isRequiredLogin ?: false,
                    name = menuModel.name,
                    link = refineUrl(context,menuModel.links),
                    displayMoreOption = menuModel.moreOptions ?: false
                )
            }
            "external" -> {
                // An external link is either a web URL, which is opened by the system viewer after
                // placeholder filling, or a JSON object naming an Android package, which goes to
                // startAnotherApp.
                if (isUrl(menuModel.links)) {
                    Log.d("log-click-menu-ex", "isWebUrl")
                    var url = refineUrl(context,menuModel.links)
                    startExternalWebview(context,url)
                } else {
                    Log.d("log-click-menu-ex", "!isWebUrl")
                    startAnotherApp(context,menuModel.links)
                }
            }
            "internal" -> {
                // Decides whether appointments live as a bottom-bar tab in the home screen or as a
                // standalone activity.
                var navbarFound = validateNavbar(context,menuModel.links?: "")
                Log.d("log-validateNavbar", "validateNavbar: $navbarFound")

                when (menuModel.links) {
                    "APPOINTMENT_PAGE" -> {
                        if (navbarFound) {
                            // finishAffinity after starting the home screen removes the current
                            // activity and those below it in the task, so Back does not return to
                            // the old stack.
                            context.startActivity(NewHomeActivity.createIntentForAppointment(context))
                            context.finishAffinity()
                        } else {
                            startToAppointment(context)
                        }
                    }
                    "DRUG_REFILL" -> {
                        val intent = Intent(context, DrugRefillActivity::class.java)
                        context.startActivity(intent)
                    }
                    "ORDER_TRACKING", "DRUG_ORDER_TRACKING" -> {
                        context.startActivity(Intent(context, TrackingActivity::class.java))
                    }
                    "TELE_REQUEST" -> {
                        // The link is the menu link with the stored HN appended directly, with no
                        // separator. For example, a link of "A" and an HN of "123" give "A123".
                        val intent = WebSiteActivity.createIntent(
                            context = context,
                            titleName = menuModel.name ?: "",
                            link = "${menuModel.links}${StoreData.getHnNo(context)}"
                        )
                        Toast.makeText(context,menuModel.links,Toast.LENGTH_SHORT).show()
                        context.startActivity(intent)
                    }
                    "NEWS" -> {
                        openInternalPage(
                            context = context,
                            cls = NewsActivity::class.java,
                            isRequiredLogin = menuModel.isRequiredLogin ?: false,
                        )
                    }
                    "GENERAL_INFORMATION" -> {
                        GeneralInformationActivity.open(context, null, null)
                    }
                    "JOURNEY" -> {
                    }
                    "EMERGENCY" -> {
                    }
                    "SURVEY" -> {
                        startSurvey(context)
                    }
                    "QUEUE" -> {
                        context.startActivity(Intent(context,QueueListActivity::class.java))
                    }
                    "TELEMED" -> {
                        // Asks the server whether the user must accept updated telemed terms
                        // before the telemed list can open. The list Intent is built up front and
                        // started only from the response callback.
                        val requestAcceptTerm =  SystemConnectionManager(context, true)
                        val model =  BodyNeedAcceptTermTelemed("${StoreData.getUserId(context)}")
                        val telemedPage = Intent(context, TelemedListActivity::class.java)
                        requestAcceptTerm.callCheckTermsTelemed(model, object :
                            OnCallbackListener<Any, Any>{
                            override fun onResponse(call: Call<Any>, response: Any?) {
                                // The safe cast turns a response of another type, or a null one,
                                // into a null item. That path opens the telemed list rather than
                                // the terms screen.
                                val item = response as? ResponseNeedAcceptTermTelemed

                                if (item?.isNeedUpdateTerm == true) {
                                    TermsActivity.open(context, TermType.Telemed)
                                } else{
                                    context.startActivity(telemedPage)
                                }
                            }

                            // None of the failure callbacks starts a screen, so when the request
                            // fails the tap has no visible effect.
                            override fun onFailure(t: Throwable) {
                            }

                            override fun onTokenExpire(msg: String) {
                            }

                            override fun onRequestError(msgError: String) {
                            }

                            override fun onBodyError(responseBodyError: ResponseBody) {
                            }

                            override fun onBodyErrorIsNull() {
                            }

                        })
                    }
                    "NEW_APPOINTMENT" -> {
                        TermsActivity.open(context, TermType.MakeAppointment)
                    }
                    "CALENDAR" -> {
                        openInternalPage(
                            context = context,
                            cls = AppointmentCalendarActivity::class.java,
                            isRequiredLogin = menuModel.isRequiredLogin ?: false,
                        )
                    }
                    "MEDICAL_RIGHTS" -> {
                        MedicalWelfaresActivity.open(context)
                    }
                    "REFERRALS" -> {
                        ReferralActivity.open(context)
                    }
                    "REFERRALS_STEP" -> {
                        // Shows the stored referral information in the generic info screen, using
                        // the referral-process string resource as its title.
                        InfoActivity.open(
                            context,
                            StoreData.getReferralInformation(context),
                            context.getString(R.string.process_of_referral_and_transfer),
                        )
                    }
                    "BUILDING_MAP" -> {
                        openInternalPage(
                            context = context,
                            cls = IndoorMap::class.java,
                            isRequiredLogin = menuModel.isRequiredLogin ?: false
                        )
                    }
                }
            }
        }
    }

    /**
     * Null or empty input returns false before the regex runs.
     */
    fun isUrl(links: String?): Boolean{
        val urlTest = links ?: return false
        if (urlTest.isEmpty()) return false

        val urlRegex = "^https?://[\\w.-]+(?:\\.[\\w.-]+)+[/#?]?.*$".toRegex()
        return urlRegex.containsMatchIn(urlTest)
    }

    /**
     * Maps a home tab to the same link codes used by the menu config and getFragmentByLink. Any
     * enum value not listed yields null.
     */
    fun getPageFromEnum(enumPage: NewHomeActivity.HomeSetting): String? {
        return when (enumPage) {
            NewHomeActivity.HomeSetting.Home -> "HOME_PAGE"
            NewHomeActivity.HomeSetting.Appointment -> "APPOINTMENT_PAGE"
            NewHomeActivity.HomeSetting.Payment -> "PAYMENT_PAGE"
            NewHomeActivity.HomeSetting.History -> "HISTORY_PAGE"
            NewHomeActivity.HomeSetting.Me -> "ACCOUNT_PAGE"
            else -> null
        }
    }

    // Fills the {hn}, {hn_token} and {sso_token} placeholders, or blanks them when logged out
    private fun refineUrl(context: Context, oldUrl: String?): String?{
        // Login is judged by a non-empty API token, the same rule isLoginState uses.
        val isLogin = StoreData.getApiToken(context) != ""
        // Returns null for a null or empty URL, which isUrl later rejects.
        if (oldUrl == null || oldUrl.isEmpty()) return null

        return if (isLogin) {
            oldUrl
                .replace("\\u003d","=")
                .replace("{hn}", StoreData.getHnNo(context))
                .replace("{hn_token}", StoreData.getHnToken(context))
                .replace("{sso_token}", StoreData.getSSOToken(context))
        } else{
            oldUrl
                .replace("\\u003d","=")
                .replace("{hn}", "")
                .replace("{hn_token}", "")
                .replace("{sso_token}", "")
        }
    }

    /**
     * A saved PIN sends the user to the PIN screen, which PinSettingActivity.open returns as an
     * Intent; without a PIN the password login screen opens. This behaves the same as
     * startLoginPage.
     */
    @JvmStatic
    fun navigateToLogin(context: Context) {
        if(StoreData.getPinCode(context) != ""){
            context.startActivity(PinSettingActivity.open(context))
        }else{
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    @JvmStatic
    fun startLoginPage(context: Context){
        if(StoreData.getPinCode(context) == ""){
            context.startActivity(Intent(context, LoginActivity::class.java))
        }else{
            context.startActivity(PinSettingActivity.open(context))
        }
    }

    /**
     * Logged in means the stored API token is not the empty string.
     */
    private fun isLoginState(context: Context): Boolean {
        return StoreData.getApiToken(context) != ""
    }

    @JvmStatic
    fun startSurvey(context: Context,) {
        val intent = Intent(context, com.alrino.sirirajconnect.features.survey.SurveyActivity::class.java).apply {
        }
        context.startActivity(intent)
    }

    /**
     * Passes both survey IDs as Int extras. The outcome comes back to activity's onActivityResult
     * under the caller's requestCode.
     */
    @JvmStatic
    fun startSurvey(activity: Activity, surveyId: Int,surveyUserId: Int, requestCode: Int) {
        val intent = Intent(activity, com.alrino.sirirajconnect.features.survey.SurveyActivity::class.java).apply {
            putExtra("extra_survey_id", surveyId)
            putExtra("extra_survey_user_id", surveyUserId)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Matches on the class name string against the constants below, so those constants must stay
     * equal to the fully qualified class names. General information ignores isRequiredLogin
     * entirely. For referrals, a logged-in user always reaches ReferralActivity whatever the flag
     * says. A logged-out user goes to login when login is required, and to CreateReferralActivity
     * otherwise. Any other class is simply login-gated by the flag.
     */
    @JvmStatic
    fun openInternalPage(context: Context, cls: Class<*>, isRequiredLogin: Boolean) {
        if (cls.name == GENERAL_INFORMATION_CLASS) {
            startGeneralInformation(context)
        } else if (cls.name == REFERRAL_CLASS) {
            if (isRequiredLogin) {
                if (isLoginState(context)) {
                    startReferral(context)
                } else {
                    startLoginPage(context)
                }
            } else {
                if (isLoginState(context)) {
                    startReferral(context)
                } else {
                    startCreateReferral(context)
                }
            }
        } else {
            val intent = Intent(context, cls)

            if (isRequiredLogin) {
                if (isLoginState(context)) {
                    context.startActivity(intent)
                } else {
                    startLoginPage(context)
                }
            } else {
                context.startActivity(intent)
            }
        }

    }

    @JvmStatic
    fun startAnotherApp(context: FragmentActivity, link: String?) {
        try {
            val urlObject = JSONObject(link)
            val packageName: String = urlObject.getString("android")
            Log.d("log-startAnotherApp", packageName.toString())
            if (URLUtils.isPackageInstalled(packageName, context.packageManager)) {
                Log.d("log-startAnotherApp-Installed", packageName.toString())
                val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)

                if (launchIntent != null) {
                    // 1) ถ้าเจอ → เปิดแอป
                    context.startActivity(launchIntent)
                } else {
                    // 2) ถ้าไม่เจอ → เด้ง Play Market
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        // NEW_TASK lets the store page open as its own task.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        data = Uri.parse("market://details?id=$packageName")
                    }
                    context.startActivity(intent)
                }
            }else {
                IntentUtils.openPlayStore(context,packageName)
            }
        } catch (e: JSONException) {
            // A link that is not valid JSON, or that has no "android" key, ends here and nothing
            // opens.
            Log.d("log-startAnotherApp-JSONException", e.message.toString())

            e.printStackTrace()
        } catch (ex: Exception){
            // Any other exception, such as no app being able to handle the market URI, is logged
            // and swallowed.
            Log.d("log-startAnotherApp-Exception", ex.message.toString())
        }
    }

    @JvmStatic
    fun startExternalWebview(context: Context, link: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun openWebSitePage(
        context: Context,
        isRequiredLogin: Boolean,
        name: String?,
        link: String?,
        displayMoreOption: Boolean?,
    ) {
        // A link that does not pass isUrl opens nothing, without any message to the user.
        if (isUrl(link)) {
            val intent = WebSiteActivity.createIntent(
                context = context,
                titleName = name ?: "",
                link = link ?: "",
                displayMoreOption = displayMoreOption ?: false
            )

            // When login is required and the user is logged out, the user goes to login and the
            // page is not reopened afterwards by this code.
            if (isRequiredLogin) {
                if (isLoginState(context)) {
                    context.startActivity(intent)
                } else {
                    startLoginPage(context)
                }
            } else {
                context.startActivity(intent)
            }
        }
    }

    @JvmStatic
    fun openDirectWebSitePage(
        context: Context,
        name: String?,
        link: String?
    ) {
        // Same URL check as openWebSitePage, but with no login gate and WebSiteActivity's default
        // for the more-options flag.
        if (isUrl(link)) {
            val intent = WebSiteActivity.createIntent(
                context = context,
                titleName = name ?: "",
                link = link ?: ""
            )

            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun startAppNotificationList(context: Context) {
        context.startActivity(Intent(context, NotificationActivity::class.java))
    }

    @JvmStatic
    fun startChangePasswordPage(context: Context) {
        context.startActivity(Intent(context, ChangePasswordActivity::class.java))
    }

    @JvmStatic
    fun startIndoorMapPage(context: Context) {
        context.startActivity(Intent(context, IndoorMap::class.java))
    }

    fun startIndoorMapPageOnBuilding(context: Context, buildingId: String?) {
        // A null ID starts nothing. The ID is concatenated into the query unencoded, so it must
        // already be URL-safe.
        buildingId?.let {
            val intent = Intent(context, IndoorMap::class.java)
            intent.data = Uri.parse(INDOOR_INTENT_URL + "?building_id=" + buildingId)
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun startIndoorMapPageOnPOI(context: Context, poiId: String?) {
        // Same pattern as the building variant, but with a poi_id query parameter.
        poiId?.let {
            val intent = Intent(context, IndoorMap::class.java)
            intent.data = Uri.parse(INDOOR_INTENT_URL + "?poi_id=" + poiId)
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun startForgetPasswordPage(context: Context) {
        context.startActivity(Intent(context, ForgetPasswordActivity::class.java))
    }

    @JvmStatic
    fun startGeneralInformation(context: Context) {
        // Opens general information with an ID of -1L and a fixed title string resource.
        GeneralInformationActivity.open(context, -1L, context.getString(R.string.title_general_th))
    }

    @JvmStatic
    fun startReferral(context: Context?) {
        ReferralActivity.open(context!!)
    }

    @JvmStatic
    fun startCreateReferral(context: Context) {
        CreateReferralActivity.open(context)
    }

    @JvmStatic
    fun startHomePageFinishAffinity(activity: FragmentActivity, needAutoSignIn: Boolean) {
        // Copies every extra from the current activity's Intent, so data the caller was launched
        // with reaches the home screen. needAutoSignIn is added afterwards and overrides any
        // copied value with the same key.
        val intent = Intent(activity, NewHomeActivity::class.java)
        intent.putExtras(activity.intent)
        intent.putExtra("needAutoSignIn", needAutoSignIn)

        activity.startActivity(intent)
        // Clears this activity and those beneath it with the same affinity, leaving the home
        // screen as the task root.
        activity.finishAffinity()
    }

    @JvmStatic
    fun startHomePageFinish(activity: FragmentActivity, needAutoSignIn: Boolean) {
        // Same as startHomePageFinishAffinity, except that the caller's extras are not carried
        // over.
        val intent = Intent(activity, NewHomeActivity::class.java)
        intent.putExtra("needAutoSignIn", needAutoSignIn)

        activity.startActivity(intent)

        activity.finishAffinity()
    }

    @JvmStatic
    fun startSignUpPage(activity: Activity, from: String) {
        // The "from" extra tells the sign-up screen its origin. The result comes back to
        // activity's onActivityResult with request code 300.
        val intent = Intent(activity, SignUpActivity::class.java)
        intent.putExtra("from", from)
        activity.startActivityForResult(intent, 300)
    }

    @JvmStatic
    fun startRegisterNewPatientPage(context: Context) {
        context.startActivity(Intent(context, RegisterPatiantActivity::class.java))
    }

    /**
     * Only "APPOINTMENT_PAGE" is acted on; any other page, including null, does nothing.
     */
    fun startActivityFromPage(context: Context, page: String?) {
        when (page) {
            "APPOINTMENT_PAGE" -> {
                startToAppointment(context)
            }
        }
    }

    @JvmStatic
    fun startToAppointment(context: Context) {
        (context).startActivity(Intent(context, AppointmentActivity::class.java))
    }

    /**
     * Base URI for indoor-map deep links. The building and POI helpers append their own query
     * parameter to it.
     */
    private const val INDOOR_INTENT_URL = "https://links.example/indoor"
    /**
     * Must equal GeneralInformationActivity's fully qualified name for openInternalPage's
     * class-name comparison to match.
     */
    private const val GENERAL_INFORMATION_CLASS =
        "com.alrino.sirirajconnect.features.general.GeneralInformationActivity"
    /**
     * Must equal ReferralActivity's fully qualified name, for the same class-name comparison in
     * openInternalPage.
     */
    private const val REFERRAL_CLASS = "com.alrino.sirirajconnect.features.referrals.ReferralActivity"
}
