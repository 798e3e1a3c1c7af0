/*
 * Runs the launch screen and steps through app startup by reacting to SplashNavigate values
 * emitted from SplashViewModel. onCreate first passes the launch intent to NotificationManagement
 * and closes at once if it was handled as a notification. Otherwise it sends an open-app analytic
 * event, enqueues GetPolicyWorker, resets stored session values, requests the FCM token, attaches
 * its observers and then calls viewModel.initDatabase(). Each navigation step either asks the view
 * model for the next load or leaves for terms, home, the unavailable screen or an update prompt.
 * Loading and error LiveData drive the progress hud and the alert dialogs.
 */
package com.alrino.sirirajconnect.features.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.alrino.sirirajconnect.BaseActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.constant.TermType
import com.alrino.sirirajconnect.common.work.GetPolicyWorker
import com.alrino.sirirajconnect.data.firebase.notification.NotificationManagement
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivitySplashBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.SystemNotAvailableActivity
import com.alrino.sirirajconnect.features.auth.TermsActivity
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.ViewUtils

class SplashActivity : BaseActivity() {
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    private val viewModel: SplashViewModel by viewModels()

    companion object {
        private const val TAG = "SplashActivity"
        private const val VIEW_NAME = "Splash"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreenOnlyBottom(binding.main,this)
        // Only API levels up to UPSIDE_DOWN_CAKE (34) get a white status bar here; newer releases
        // skip the call and keep the default.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        }
        // close the splash when the intent is handled as a notification
        if (NotificationManagement.validateIntentNotification(this, intent)) {
            finish()
            return
        }
        FirebaseMessaging.getInstance().setAutoInitEnabled(true)
        GAnalytic(this).sendAnalytic(VIEW_NAME, "OpenApp")
        GetPolicyWorker.enqueue(this)
        initApp()
        firebaseRegister()
        observeUI()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Lifts every thread-policy check for the calling thread, then sets the three show-permission
     * flags back to true. It also writes empty strings over the hn number and the API, SSO and hn
     * tokens, so each launch starts with no stored session.
     */
    private fun initApp() {
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        StoreData.setIsShowAppearOnTOP(this, true)
        StoreData.setIsShowPermissionCalendar(this, true)
        StoreData.setIsShowPermissionNotification(this, true)
        StoreData.setHnNo(this, "")
        StoreData.setApiToken(this,"")
        StoreData.setSSOToken(this,"")
        StoreData.setHnToken(this,"")
    }
    /**
     * The token arrives asynchronously, possibly after navigation has already started; a failed
     * task or a null result leaves the stored FCM token unchanged.
     */
    private fun firebaseRegister() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = task.result
            if (token != null) {
                StoreData.setFCMToken(this, token)
            }
        }
    }

    private fun observeUI() {
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                // The guard keeps repeated true values from calling show on a hud that is already
                // visible.
                if (hud == null || hud?.isShowing == false) {
                    hud?.show()
                }
            } else {
                hud?.dismiss()
            }
        }
        viewModel.errorNetwork.observe(this) { isError ->
            if (isError != null) {
                ScbAlert(this,R.color.payment_bg).networkErrorDialog()
                // Resetting to null means the dialog appears once per error, not again when the
                // observer re-attaches and receives the last value.
                viewModel.errorNetwork.postValue(null)
            }
        }
        viewModel.error.observe(this) { error ->
            if (error != null) {
                // A missing server message becomes an empty string, so the alert still opens, just
                // without text.
                val serverMessage = error.msg.orEmpty()
                showAlertMessage(serverMessage)
                viewModel.error.postValue(null)
            }
        }
        viewModel.splashNavigate.observe(this) { splashNavigate ->
            if (splashNavigate != null) {
                when (splashNavigate) {
                    is SplashNavigate.CheckSystemAvailable -> {
                        // The three load steps are run by the view model; the activity only reacts
                        // to whichever step it emits next.
                        viewModel.getSystemAvailable()
                    }
                    is SplashNavigate.LoadMasterData -> {
                        viewModel.getMasterData()
                    }
                    is SplashNavigate.LoadSystemMenuConfig -> {
                        viewModel.getSystemMenuConfig()
                    }
                    is SplashNavigate.CheckTerm -> {
                        // Terms and home both finish the splash, so Back does not return to it.
                        toTerms()
                    }
                    is SplashNavigate.Finish -> {
                        toHome()
                    }
                    is SplashNavigate.ShowSystemAvailable -> {
                        // Unlike the other exits, the splash stays open underneath the unavailable
                        // screen.
                        showSystemNotAvailable()
                    }
                    is SplashNavigate.ShowUpdateApp -> {
                        showUpdateApp(splashNavigate.url)
                    }
                }
                // Cleared after handling so a re-attached observer does not repeat the navigation
                // or reload. It is cleared at once: a posted clear could overwrite the next step
                // when that step's answer is posted first.
                viewModel.splashNavigate.value = null
            }
        }
        viewModel.initDatabase()
    }
    private fun showSystemNotAvailable() {
        startActivity(Intent(this, SystemNotAvailableActivity::class.java))
    }
    /**
     * The dialog only acts on OK: it opens the URL with ACTION_VIEW, then finishAffinity closes
     * this task's activities so the old version stops running.
     */
    private fun showUpdateApp(url: String) {
        val alert = ScbAlert(this)
        alert.alertWithMessageDialog(
            getString(R.string.tv_check_update),
            getString(R.string.btn_close_th),
        )
        alert.setOnOkClickListener {
            val updateIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(updateIntent)
            finishAffinity()
        }
    }
    private fun showAlertMessage(serverMessage: String) {
        val alert = ScbAlert(this)
        alert.alertWithMessageDialog(serverMessage)
    }
    private fun toTerms() {
        TermsActivity.open(this, TermType.Master)
        finish()
    }
    private fun toHome() {
        val homeIntent = Intent(this, NewHomeActivity::class.java)
        // Copies the launch intent's extras to the home screen, so data delivered with the launch
        // reaches NewHomeActivity.
        homeIntent.putExtras(intent)
        startActivity(homeIntent)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes a later toHome forward the newest intent's extras
        // instead of the first one's.
        setIntent(intent)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
}
