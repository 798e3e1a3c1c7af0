/*
 * Shows the queue entries fetched from the server for the stored HN number and opens
 * JourneySlipDetailActivity for a tapped entry. Each resume calls loadQueueList, and a successful
 * response replaces queueModelList, sets countdownTime, starts the countdown and rebuilds the
 * adapter. The countdown gates the refresh button through checkTime: while it runs, the button is
 * tinted off and taps are ignored; when it ends, the button turns primary and a tap loads again.
 * The timer is cancelled in onPause and before every restart, so only one timer drives the button.
 */
package com.alrino.sirirajconnect.features.queue

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.adapter.QueueAdapter
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.QueueConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.QueueListResponse
import com.alrino.sirirajconnect.data.model.QueueModel
import com.alrino.sirirajconnect.data.model.body.QueueListBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityQueueListBinding
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Call

class QueueListActivity : AuthorizedActivity(), View.OnClickListener {

    private val binding: ActivityQueueListBinding by lazy {
        ActivityQueueListBinding.inflate(layoutInflater)
    }

    private var queueModelList: List<QueueModel> = ArrayList()
    private var queueAdapter: QueueAdapter? = null
    private var countdownTime = 0
    /**
     * False from creation until a countdown finishes, so the refresh button does nothing before
     * the first successful load has run out its countdown.
     */
    private var checkTime = false

    companion object {
        private const val VIEW_NAME = "QueueList"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.QUEUE_LIST)

        initialEvent()
    }

    private fun initialEvent() {
        binding.imgBack.setOnClickListener(this)
        binding.rvQueue.setHasFixedSize(true)
        binding.rvQueue.layoutManager = LinearLayoutManager(this)
        binding.btnRequestQList.setOnClickListener(this)

    }

    //Load Queue list
    private fun loadQueueList() {
        // Shows hud only if it is not already visible, so a resume and a button tap don't show it
        // twice.
        if (!hud!!.isShowing)
            hud!!.show()
        val hnNo = StoreData.getHnNo(this)
        val body = QueueListBody(hnNo)
        val connectWs = QueueConnectionManager(this, true)
        connectWs.callGetQueueList(body, object : OnCallbackListener<Any?, Any?> {
            override fun onResponse(call: Call<Any?>?, bodyResponse: Any?) {
                hud!!.dismiss()
                if (bodyResponse != null) {
                    // Assumes a non-null body is a QueueListResponse; any other type throws
                    // ClassCastException here.
                    val response = bodyResponse as QueueListResponse
                    if (response.code == 200) {
                        queueModelList = response.queueModelList
                        // Seconds until the next refresh is allowed; pullQCountdown turns it into
                        // milliseconds.
                        countdownTime = response.countdownTime.toInt()
                        pullQCountdown()
                        setQueueList()
                    } else {
                        // Any code other than 200 shows the server's message and keeps the old
                        // list and timer.
                        showAlertMessage(response.message)
                    }
                } else {
                    lossConnection()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody) {
                showAlertMessage("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง")
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable) {
                showAlertMessage("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง")
            }

            override fun onTokenExpire(msg: String) {
                // Unlike the other error paths, which dismiss hud through showAlertMessage or
                // lossConnection, this one dismisses it directly before showing the login dialog.
                hud!!.dismiss()
                Utility(this@QueueListActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    private fun lossConnection() {
        hud!!.dismiss()
        ScbAlert(this).networkErrorDialog()
    }

    private fun showAlertMessage(msg: String) {
        hud!!.dismiss()
        ScbAlert(this).alertWithMessageDialog(msg)
    }

    private fun setQueueList() {
        // The click lambda indexes queueModelList at tap time, so pos must match the list this
        // adapter was built from; it logs the queue id, then opens the detail screen.
        queueAdapter = QueueAdapter(queueModelList, this) { view, pos ->
            GAnalytic(this).sendAnalyticWithUserId(
                VIEW_NAME,
                "036",
                "QueueID|" + queueModelList[pos].id
            )

            val intent = Intent(this, JourneySlipDetailActivity::class.java)
            intent.putExtra("notificationId", 0)
            intent.putExtra("QUEUE_ID", queueModelList[pos].id)
            startActivity(intent)
        }
        binding.rvQueue.adapter = queueAdapter
    }

    /**
     * Kept as a field so onPause, onResume and each restart can cancel the running timer.
     */
    private var countDownTimer: CountDownTimer? = null
    private fun pullQCountdown() {
        val interval: Long = 1000
        countDownTimer?.cancel()
        // Example: countdownTime 30 gives 30000 ms with a tick every 1000 ms; with 0,
        // CountDownTimer calls onFinish right away, so the button is enabled at once.
        countDownTimer = object : CountDownTimer((countdownTime * 1000).toLong(), interval) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick reapplies the disabled look and clears checkTime.
                binding.btnRequestQList.backgroundTintList =
                    ContextCompat.getColorStateList(applicationContext, R.color.bg_accept_off)
                checkTime = false
            }

            override fun onFinish() {
                binding.btnRequestQList.backgroundTintList =
                    ContextCompat.getColorStateList(applicationContext, R.color.colorPrimary)
                // The only place that enables refresh.
                checkTime = true
            }

        }.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnRequestQList -> {
                if (checkTime) {
                    loadQueueList()
                    // The load is asynchronous, so this rebuilds the adapter from the list already
                    // held; the success callback rebuilds it again with the new data.
                    setQueueList()
                }
            }
            R.id.imgBack -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Stops any running countdown; the response to this load starts a new one.
        countDownTimer?.cancel()
        loadQueueList()
        setQueueList()
    }

    override fun onPause() {
        super.onPause()
        // Stops the timer so its callbacks don't touch the views while the screen is paused.
        countDownTimer?.cancel()
    }
}
