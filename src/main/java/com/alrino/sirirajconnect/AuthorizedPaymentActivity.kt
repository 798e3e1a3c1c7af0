/*
 * Payment-themed screen base that keeps its parent's back-press blocking, colours the status bar
 * with the payment background, and offers alert helpers in that same colour. One helper only shows
 * a message. The other two add an OK action that moves on, either through PageNavigation's
 * home-page start or by opening NewHomeActivity's payment intent and finishing every activity of
 * this task's affinity.
 */
package com.alrino.sirirajconnect

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.util.ScbAlert

open class AuthorizedPaymentActivity : AuthorizedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.payment_bg)
        gAnalytic = GAnalytic(this)

    }

    fun showAlertMessage(msg: String){
        ScbAlert(this, R.color.payment_bg).alertWithMessageDialog(msg)
    }

    fun showAlertMessageToHome(msg: String){
        val alert = ScbAlert(this, R.color.payment_bg)
        alert.alertWithMessageDialog(msg, getString(R.string.ok))
        alert.setOnOkClickListener {
            PageNavigation.startHomePageFinishAffinity(this , false)
        }
    }

    fun showAlertMessageToList(msg: String){
        val alert = ScbAlert(this, R.color.payment_bg)
        alert.alertWithMessageDialog(msg, getString(R.string.ok))
        alert.setOnOkClickListener {
            this.startActivity(NewHomeActivity.createIntentForPayment(this))
            this.finishAffinity()
        }
    }
}
