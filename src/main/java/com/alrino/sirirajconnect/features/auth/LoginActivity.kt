/*
 * Hosts the login screen: a tab strip over a two-page pager for login and registration, driven by
 * LiveData from LoginViewModel. Loading, error and navigation events are observed in onCreate;
 * each navigation event leads to home, sign-up, PIN creation, a password dialog or wiping local
 * calendar and reminder data, and is then reset to null. Activity results are passed on to every
 * hosted fragment. On each resume, PIN creation is started when a PIN code is stored and the
 * first-login flag is set.
 */
package com.alrino.sirirajconnect.features.auth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alrino.sirirajconnect.BaseActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.cached.ReminderDataManager
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityLoginBinding
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.features.auth.login.LoginNavigate
import com.alrino.sirirajconnect.features.auth.login.LoginViewModel
import com.alrino.sirirajconnect.features.setting.pin.PinSettingActivity
import com.alrino.sirirajconnect.util.CalendarEventUtils
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.ViewUtils

class LoginActivity : BaseActivity(), View.OnClickListener {

    private val binding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    private val viewModel: LoginViewModel by viewModels()

    companion object {
        private const val VIEW_NAME = "Login"
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires; a RESULT_OK from the PIN screen goes straight to the
     * home page.
     */
    private val pinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) PageNavigation.startHomePageFinishAffinity(this, false)
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reopens PIN creation for as long as
        // a non-empty PIN code is stored and the first-login flag stays set.
        if(StoreData.getPinCode(this) != "" && StoreData.isFirstLogin(this)) {
            toSetPin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreenWithScroll(binding.main, this)
        gAnalytic!!.sendAnalytic(VIEW_NAME, "OpenPage")
        observeUI()
        initialEvent()
    }

    private fun observeUI() {
        viewModel.loading.observe(this) {
            if (it) {
                // Only hud?.show() is called here, so nothing is shown while hud is null.
                if (hud == null || hud?.isShowing == false) {
                    hud?.show()
                }
            } else {
                hud?.dismiss()
            }
        }

        viewModel.errorNetwork.observe(this) {
            ScbAlert(this).networkErrorDialog()
        }

        // A null value is ignored, and a response whose msg is null is shown as an empty message.
        viewModel.error.observe(this) {
            it?.let { response ->
                showAlertMessage(response.msg ?: "")
            }
        }

        viewModel.loginNavigate.observe(this) {
            it?.let { navigate ->
                when (navigate) {
                    is LoginNavigate.ToHome -> {
                        PageNavigation.startHomePageFinishAffinity(this, false)
                    }
                    is LoginNavigate.ToSignUp -> {
                        // The sign-up page is opened with the social id from the navigation event;
                        // its result comes back through onActivityResult under request code 301
                        // and is passed on to the fragments there.
                        val intent = Intent(this,SignUpActivity::class.java).apply {
                            putExtra("from", "facebook")
                            putExtra("social_id", navigate.id)
                        }
                        startActivityForResult(intent, 301)
                    }
                    is LoginNavigate.ToClearData -> {
                        removeAllCalendarEvents()
                        clearReminderData()
                    }
                    is LoginNavigate.ToWarning -> {
                        warningLogin()
                    }
                    is LoginNavigate.PinSetting -> {
                        toSetPin()
                    }
                    is LoginNavigate.ToPasswordExpired -> {
                        passwordExpireAlert(navigate.message)
                    }
                    is LoginNavigate.ToLoginFail -> {} // shown by LoginFragment
                }
                // Resetting to null keeps a re-attached observer, for example after a rotation,
                // from handling the same event twice; the null that arrives later is skipped by
                // the ?.let above.
                viewModel.loginNavigate.postValue(null)
            }
        }
    }

    private fun clearReminderData() {
        ReminderDataManager.with(this).clearAll()
    }

    private fun removeAllCalendarEvents() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val manager = CalendarEventUtils.with(this)
        manager.deleteAll()
    }

    private fun showAlertMessage(
        msg: String
    ) {
        val alertDialog = ScbAlert(this)
        alertDialog.alertWithMessageDialog(msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 300 with RESULT_OK moves the pager back to the first tab, the login page.
        if(requestCode == 300 && resultCode == Activity.RESULT_OK){
            binding.tabs.getTabAt(0)!!.select()
        }
        // The result is passed to every attached fragment so pages that launched activities
        // through this host still receive it.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode,resultCode,data)
        }
    }

    private fun initialEvent() {
        val fontBh = ResourcesCompat.getFont(this, R.font.db_helvethaica_xv)
        val fontBold = Typeface.create(fontBh, Typeface.BOLD)
        val fontNormal = Typeface.create(fontBh, Typeface.NORMAL)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Goes through TabLayout's own child views: child 0 is the tab strip, its child at
                // the tab's position is that tab's view, and child 1 of that view is taken as the
                // label, whose typeface is set to bold here and to normal on unselect.
                val tabs: ViewGroup = binding.tabs.getChildAt(0) as ViewGroup
                val tab1 = tabs.getChildAt(tab.position) as LinearLayout
                val tabTextView = tab1.getChildAt(1) as TextView
                tabTextView.typeface = fontBold
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabs: ViewGroup = binding.tabs.getChildAt(0) as ViewGroup
                val tab1 = tabs.getChildAt(tab.position) as LinearLayout
                val tabTextView = tab1.getChildAt(1) as TextView
                tabTextView.typeface = fontNormal
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
                // nothing to do.
            }
        })
        val adapter = LoginViewPagerAdapter(this)
        binding.viewPaper.adapter = adapter
        // Position 0 gets the login label and every other position gets the register label,
        // matching the two pages of LoginViewPagerAdapter.
        TabLayoutMediator(binding.tabs, binding.viewPaper) { tab, position ->
            if(position == 0){
                tab.text = resources.getText(R.string.btn_login_th)
            } else {
                tab.text = resources.getText(R.string.register)
            }
        }.attach()
        binding.tvGettingStarted.setOnClickListener {
            PageNavigation.startHomePageFinishAffinity(this, false)
        }
    }
    private fun toSetPin() {
        // The activity's own intent is changed before its extras are copied below, so a leftover
        // extra_pin_mode is not carried into the PIN screen's intent; the local intent shadows the
        // property, so getIntent() is used to reach the activity's intent.
        intent.removeExtra("extra_pin_mode")
        val intent = PinSettingActivity.open(this, "pin_create")
        intent.putExtras(getIntent())
        pinLauncher.launch(intent)
    }
    override fun onClick(v: View) {
        when(v.id) {
            R.id.btnRegister -> {
                gAnalytic!!.sendAnalyticNonUserId(VIEW_NAME, "009", "URL|" + StoreData.getRegisterNewPatientUrl(this))
                PageNavigation.startRegisterNewPatientPage(this)
            }
        }
    }

    private fun passwordExpireAlert( msg: String ) {
        // The loading overlay is dismissed first so it does not stay over the dialog; pressing OK
        // opens the change-password page.
        hud?.dismiss()
        val dialog = ScbAlert(this)
        dialog.alertDialogWithAction(
            msg,
            MessageUiManager.with(this).getMessageUi(301011),
            ""
        )
        dialog.setOnOkClickListener {
            PageNavigation.startChangePasswordPage(this)
        }
    }
    private fun warningLogin() {
        // Both the message and the second argument come from MessageUiManager; pressing OK opens
        // the forgot-password page.
        val dialog = ScbAlert(this)
        dialog.alertDialogWithAction(
            MessageUiManager.with(this).getMessageUi(301012),
            MessageUiManager.with(this).getMessageUi(301011),
            ""
        )
        dialog.setOnOkClickListener {
            PageNavigation.startForgetPasswordPage(this)
        }
    }
}
