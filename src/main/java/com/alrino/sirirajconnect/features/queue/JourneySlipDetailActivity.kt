/*
 * Shows one queue slip: it reads a notification id and a queue id from the launching intent, asks
 * the server for that queue's details and fills the screen from the reply. A successful reply also
 * starts a countdown whose length the server sends. While the countdown runs, the refresh button
 * is tinted off and presses on it are ignored. Once it ends, a press loads the details again,
 * which restarts the cycle. The progress indicator hud is shown for each request and dismissed by
 * every callback that ends it, and the timer is cancelled in onDestroy.
 */
package com.alrino.sirirajconnect.features.queue

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.QueueConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.QueueDetailModel
import com.alrino.sirirajconnect.data.model.QueueDetailResponse
import com.alrino.sirirajconnect.data.model.body.QueueDetailBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityJourneySlipDetailBinding
import com.alrino.sirirajconnect.util.ConvertDateManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import okhttp3.ResponseBody
import retrofit2.Call

class JourneySlipDetailActivity : AuthorizedActivity(), View.OnClickListener {

    private val binding: ActivityJourneySlipDetailBinding by lazy {
        ActivityJourneySlipDetailBinding.inflate(layoutInflater)
    }

    /**
     * Set only from a successful reply; toQueueInfo assumes it is already set.
     */
    private var queueDetailModel: QueueDetailModel? = null
    private var mNotiId: Int = 0
    private var mQueueId: Int = 0
    /**
     * Seconds the server asks to wait before another refresh is allowed.
     */
    private var countdownTime: Int = 0
    /**
     * True only after the countdown has finished and gates the refresh button in onClick; it
     * starts false, so the button does nothing until the first reply's timer ends.
     */
    private var checkTime = false
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this@JourneySlipDetailActivity)

        AnalyticsUtils.trackScreenName(this@JourneySlipDetailActivity,AnalyticsScreenNames.JOURNEY_DETAIL)


        // Extras must be read before loadQueueDetail, which sends mQueueId and mNotiId in the
        // request body.
        getExtras()
        initialEvent()
        loadQueueDetail()

    }

    override fun onDestroy() {
        // Stops the timer so its callbacks no longer run against a destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun getExtras() {
        // Launching without any extras throws here; a missing key just yields 0.
        val bundle = intent.extras!!
        mNotiId = bundle.getInt("notificationId")
        mQueueId = bundle.getInt("QUEUE_ID")
    }

    private fun initialEvent() {
        binding.imgBack.setOnClickListener(this)
        binding.imgQueueInfo.setOnClickListener(this)
        binding.btnRequestQDetail.setOnClickListener(this)
    }

    private fun loadQueueDetail() {
        if (!hud!!.isShowing) {
            hud!!.show()
        }
        // Hidden for the whole request; only onResponse shows it again, so after any error
        // callback the button stays hidden.
        binding.btnRequestQDetail.visibility = View.GONE
        val hnNo = StoreData.getHnNo(this@JourneySlipDetailActivity)
        val body = QueueDetailBody(
            hnNo,
            mQueueId,
            mNotiId
        )

        val qConnectionManager = QueueConnectionManager(this@JourneySlipDetailActivity, true)
        qConnectionManager.callGetQueueDetail(
            body,
            object : OnCallbackListener<Any?, Any?> {
                override fun onResponse(call: Call<Any?>, response: Any?) {
                    binding.btnRequestQDetail.visibility = View.VISIBLE
                    hud!!.dismiss()

                    if (response != null) {
                        // The listener is untyped, so the reply is cast here; a reply of any other
                        // type would throw ClassCastException.
                        response as QueueDetailResponse
                        if (response.code == 200) {
                            queueDetailModel = response.queueDetailModel
                            // The server sends the countdown in seconds, and pullQCountdown
                            // multiplies it by 1000, so 30 becomes 30000 ms.
                            countdownTime = response.countdownTime.toInt()
                            pullQCountdown()
                            setViewValue(queueDetailModel!!)
                        } else {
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

                // An expired token skips the usual alert and opens the duplicate-login dialog
                // instead.
                override fun onTokenExpire(msg: String) {
                    hud!!.dismiss()

                    Utility(this@JourneySlipDetailActivity).showDuplicateLoginDialog(msg)
                }
            })
    }

    private fun lossConnection() {
        hud!!.dismiss()

        val sb = ScbAlert(this@JourneySlipDetailActivity)
        sb.networkErrorDialog()
    }

    private fun showAlertMessage(msg: String) {
        hud!!.dismiss()

        val sb = ScbAlert(this@JourneySlipDetailActivity)
        sb.alertWithMessageDialog(msg)
    }

    private fun setViewValue(queueDetailModel: QueueDetailModel) {
        val context = this@JourneySlipDetailActivity
        binding.tvTitleQueue.text = queueDetailModel.queueName
        // Only the exact empty string shows a dash here.
        if (queueDetailModel.currentQueue != "") {
            binding.tvCurrentQueueNo.text = queueDetailModel.currentQueue
        } else {
            binding.tvCurrentQueueNo.text = "-"
        }
        // Null and empty queue numbers both show a dash, since null?.isEmpty() is null, not false.
        if (queueDetailModel.queueNo?.isEmpty() == false) {
            binding.tvQueueNo.text = queueDetailModel.queueNo
        } else {
            binding.tvQueueNo.text = "-"
        }

        if (queueDetailModel.amountQueueForWaiting != 0) {
            binding.tvWaiting.text = "" + queueDetailModel.amountQueueForWaiting
        } else {
            binding.tvWaiting.text = "0"
        }

        if (queueDetailModel.poiId == "") {

        } else {

        }

        binding.tvDetail.text = queueDetailModel.location

        // The doctor row and the remark are only ever made visible, never hidden, so their state
        // without data comes from the layout.
        if (queueDetailModel.doctorName != null && queueDetailModel.doctorName != ""
        ) {

            binding.linDocter.visibility = View.VISIBLE
            binding.tvDoctorName.text = "แพทย์ : " + queueDetailModel.doctorName
        }

        if (queueDetailModel.remark != null) {
            binding.tvRemarkDetail.visibility = View.VISIBLE
            binding.tvRemarkDetail.text = queueDetailModel.remark
        }

        // The info icon is hidden first and shown only when moreInfo has text, which toQueueInfo
        // then passes to QueueInfoActivity.
        binding.imgQueueInfo.visibility = View.GONE
        if (queueDetailModel.moreInfo != null && queueDetailModel.moreInfo != "") {
            binding.imgQueueInfo.visibility = View.VISIBLE
        }

        // Colour rule: a non-urgent slip with people still waiting is yellow when warning and
        // primary otherwise, while urgent slips or a waiting count of 0 or less turn red. For
        // example, isUrgent false, amount 3 and isWarning true give yellow, and amount 0 gives
        // red.
        if (!queueDetailModel.isUrgent && queueDetailModel.amountQueueForWaiting > 0) {
            if (queueDetailModel.isWarning) {
                binding.tvQueueNo.setTextColor(resources.getColor(R.color.font_yellow))
                binding.tvCurrentQueueNo.setTextColor(resources.getColor(R.color.font_yellow))
                binding.tvWaiting.setTextColor(resources.getColor(R.color.font_yellow))

            } else {
                binding.tvQueueNo.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.tvCurrentQueueNo.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.tvWaiting.setTextColor(resources.getColor(R.color.colorPrimary))

            }
        } else {
            binding.tvQueueNo.setTextColor(resources.getColor(R.color.font_red))
            binding.tvCurrentQueueNo.setTextColor(resources.getColor(R.color.font_red))
            binding.tvWaiting.setTextColor(resources.getColor(R.color.font_red))

            // The slip message appears only in the red case, and only for queue systems Q02 and
            // Q03.
            if (queueDetailModel.queueSystem == "Q02" || queueDetailModel.queueSystem == "Q03") {

                binding.tvSlipMessage.visibility = View.VISIBLE
                binding.tvSlipMessage.text = queueDetailModel.queueMessage
            } else {
                binding.tvSlipMessage.visibility = View.GONE
            }
        }

        val cvt = ConvertDateManager.with(context).convertDateQueueDetail(queueDetailModel.updateDate)
        // Splits the converted date on runs of whitespace; the last-update label below uses tokens
        // 3 and 4, so the converted string needs at least five tokens or indexing throws.
        val stringArray = cvt.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()


        if (queueDetailModel.updateDate.isNotEmpty()) {
            binding.tvDesc.text =
                getString(R.string.lbl_time_start_th) + " "+ConvertDateManager.with(context).convertDateQueueDetail2(queueDetailModel.createDate)
        }
        if (queueDetailModel.updateDate.isNotEmpty()) {
            binding.tvLastUpdate.text =
                resources.getString(R.string.tv_last_update) + " " + stringArray[3] + " " + stringArray[4]
        }
    }

    private fun pullQCountdown() {
        val timerInterval = 1000
        // Converts seconds to milliseconds and ticks about once a second: a countdownTime of 5
        // gives 5000 ms before onFinish.
        val millisInFuture = (countdownTime * 1000).toLong()

        countDownTimer = object : CountDownTimer(millisInFuture, timerInterval.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnRequestQDetail.backgroundTintList = ContextCompat.getColorStateList(
                    applicationContext,
                    R.color.bg_accept_off
                )
                // Each tick keeps the button tinted off and refresh disabled.
                checkTime = false
            }

            override fun onFinish() {
                binding.btnRequestQDetail.backgroundTintList = ContextCompat.getColorStateList(
                    applicationContext,
                    R.color.colorPrimary
                )
                // Only here does a refresh become possible, and the primary tint shows it.
                checkTime = true
            }
        }.start()
    }

    private fun toQueueInfo() {
        val intent = Intent(this, QueueInfoActivity::class.java)
        intent.putExtra("MORE_INFO", queueDetailModel!!.moreInfo)
        startActivity(intent)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btnRequestQDetail) {
            // Presses before the countdown ends are silently ignored; a load that succeeds starts
            // a new countdown.
            if (checkTime) {
                loadQueueDetail()
            }
        } else if (id == R.id.imgBack) {
            finish()
        } else if (id == R.id.imgQueueInfo) {
            toQueueInfo()
        }
    }
}
