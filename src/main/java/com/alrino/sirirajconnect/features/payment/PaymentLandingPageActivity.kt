/*
 * Serves as the entry screen for payment launches and routes each one by app state. If
 * NewHomeActivity is running and the user is logged in, a non-root copy signals the payment list
 * and closes. If the user is logged out, the app reorders to its last activity. Otherwise the
 * splash screen starts in a new task.
 */
package com.alrino.sirirajconnect.features.payment

import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alrino.sirirajconnect.BaseActivity
import com.alrino.sirirajconnect.data.firebase.notification.NotificationManagement
import com.alrino.sirirajconnect.databinding.ActivityPaymentLandingPageBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.splash.SplashActivity

class PaymentLandingPageActivity : BaseActivity() {
    private val binding by lazy {
        ActivityPaymentLandingPageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Only whether NewHomeActivity is running decides between resuming the app and
        // cold-starting it through the splash screen.
        if (NotificationManagement.runningActivity(this, NewHomeActivity::class.java.name)) {
            if (isLogin) { // is login
                // When this activity is the task root, it stays open and shows its own layout.
                if (!isTaskRoot) {
                    // Forward Data
                    if (intent.data != null) broadcastToPaymentList()
                    finish() // End
                }
            } else {
                NotificationManagement.reorderToLastActivity(this)
            }
        } else {
            // This activity does not call finish on this path, so it stays on its own back stack.
            startActivity(Intent(this, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    private fun broadcastToPaymentList() {
        // The broadcast carries no extras; the launch URI itself is not forwarded, only the signal
        // that loading is allowed.
        val intent = Intent(PaymentConstant.EXTRA_PAYMENT_STATE_ALLOW_LOAD)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
