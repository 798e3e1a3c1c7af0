/*
 * Common Hilt-injected activity base that, in onCreate, makes the status and navigation bars use
 * the light appearance and creates an analytics helper, a non-cancellable spinner HUD and a
 * receiver for the "BROADCAST_RECEIVE_CALL" action. The receiver is registered in onResume and
 * unregistered in onPause, so it listens only while the activity is in the foreground. The login
 * flag is derived from the stored API token on create and again on every resume.
 */
package com.alrino.sirirajconnect

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.kaopiz.kprogresshud.KProgressHUD
import com.alrino.sirirajconnect.common.TelemedReceiver
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.data.preference.StoreData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
open class BaseActivity : Hilt_BaseActivity() {
    var telemedIntentFilter: IntentFilter? = null
    var telemedReceiver: TelemedReceiver? = null
    @JvmField protected var gAnalytic: GAnalytic? = null
    fun getGAnalytic() = gAnalytic
    protected var isLogin = false
    @JvmField
    var hud: KProgressHUD? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true
        insetsController.isAppearanceLightNavigationBars = true
        gAnalytic = GAnalytic(this)
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
        telemedIntentFilter = IntentFilter("BROADCAST_RECEIVE_CALL")
        telemedReceiver = TelemedReceiver()
        checkStateLogin()
    }

    private fun checkStateLogin() {
        // Logged in means a non-empty stored API token; re-reading it in onResume lets a token
        // saved or cleared on another screen be seen on return.
        isLogin = StoreData.getApiToken(this).isNotEmpty()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Registered as not exported, so other apps cannot send to it; this registration is paired
        // with the unregister call in onPause.
        telemedIntentFilter?.let { filter ->
            ContextCompat.registerReceiver(
                this,
                telemedReceiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        checkStateLogin()
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(telemedReceiver)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
