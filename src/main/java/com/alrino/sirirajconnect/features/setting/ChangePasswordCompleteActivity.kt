/*
 * Shows a confirmation screen after a password change. When the user taps OK, it signs the user
 * out locally: it drops the calendar account and any Facebook login and resets the stored session
 * values. It then reopens the app at the login screen, on top of the home screen.
 */
package com.alrino.sirirajconnect.features.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.login.LoginManager
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityChangePasswordCompleteBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.auth.LoginActivity
import com.alrino.sirirajconnect.util.CalendarEventUtils
import com.alrino.sirirajconnect.util.ViewUtils

class ChangePasswordCompleteActivity : AuthorizedActivity() {
    private val binding by lazy {
        ActivityChangePasswordCompleteBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        binding.ok.setOnClickListener {
            finishPage()
        }
    }

    private fun finishPage() {
        CalendarEventUtils.with(this).deleteCalendarAccount()
        if (StoreData.isFacebookLogin()) {
            LoginManager.getInstance().logOut()
        }
        StoreData.setFacebookLogin(false)
        // The current HnNo is copied into the temporary slot before the next call blanks it;
        // swapping the two calls would store an empty value.
        StoreData.setTempHnNo(this, StoreData.getHnNo((this)))
        StoreData.setHnNo(this, "")
        StoreData.setUserLanguage(this, "th")
        StoreData.setApiToken(this, "")
        StoreData.setOpenNotification(this, true)
        StoreData.setPinCode(this, "")
        val homeIntent = NewHomeActivity.createIntent(this)
        val loginIntent = Intent(this, LoginActivity::class.java)
        // Home is started first so the login screen opens above it; finishAffinity then closes
        // this screen and the activities beneath it in the task that share its affinity.
        startActivity(homeIntent)
        startActivity(loginIntent)
        finishAffinity()
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ChangePasswordCompleteActivity::class.java
                )
            )
        }
    }
}
