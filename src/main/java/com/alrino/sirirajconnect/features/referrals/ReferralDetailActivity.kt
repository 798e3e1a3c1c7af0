/*
 * Shows one referral's patient details, status and attached images, fetched once when the screen
 * is created. onCreate reads the request id, HN number and notification id from the launching
 * intent, sets up a three-column image grid, then calls loadDetail, which shows the loading
 * indicator and asks ReferralsConnectionManager for the record. A code of 200 fills the views
 * through setReferralDetail. Any other code, a null response or a failure dismisses the indicator
 * and shows an alert, and an expired token leads back to the home screen. Tapping a grid image
 * reaches onItemClick, which opens it in PhotoPreviewActivity.
 */
package com.alrino.sirirajconnect.features.referrals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R as ResourceR
import com.alrino.sirirajconnect.common.extension.formatPhoneNumber
import com.alrino.sirirajconnect.common.extension.getDataOrHyphen
import com.alrino.sirirajconnect.common.listener.GenericListener
import com.alrino.sirirajconnect.common.service.ReferralsConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.ReferralDetailModel
import com.alrino.sirirajconnect.data.model.ReferralDetailResponse
import com.alrino.sirirajconnect.databinding.ActivityReferralDetailBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.features.common.PhotoPreviewActivity
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils

class ReferralDetailActivity : AuthorizedActivity(), ImageShowListener {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * sees the same views.
     */
    private val binding: ActivityReferralDetailBinding by lazy {
        ActivityReferralDetailBinding.inflate(layoutInflater)
    }
    private val referralFilesAdapter: ReferralFilesAdapter by lazy { ReferralFilesAdapter(this, this) }
    private var mRequestId: String? = null
    private var mHnNo: String? = null
    /**
     * getIntExtra falls back to 0, so after onCreate this is never null, and launches built by
     * open() always carry 0 because open() never puts this extra.
     */
    private var mNotiId: Int? = 0
    /**
     * Replaced on each successful load, and the same list is handed to the adapter.
     */
    private var arrImage: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.REFERRAL_DETAIL)

        mRequestId = intent.getStringExtra(EXTRA_REFERRAL_REQUEST_ID)
        mHnNo = intent.getStringExtra(EXTRA_REFERRAL_HN_NO)
        mNotiId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0)

        binding.recView.apply {
            // Three columns laid out vertically, so for example 7 images fill rows of 3, 3 and 1.
            layoutManager = GridLayoutManager(this@ReferralDetailActivity, 3, RecyclerView.VERTICAL, false)
            adapter = referralFilesAdapter
            // Clears any fling listener so flings use the RecyclerView's default scrolling.
            onFlingListener = null
        }


        binding.back.setOnClickListener {
            finish()
        }

        loadDetail()
    }

    private fun loadDetail() {
        // Calls show only when the indicator is not already showing, so it is not shown twice.
        if (hud?.isShowing == false || hud == null) {
            hud?.show()
        }

        // Missing ids are sent as empty strings and a missing notification id as 0, so the request
        // is always made.
        ReferralsConnectionManager(this, true).callGetReferralDetail(mHnNo ?: "", mRequestId ?: "", mNotiId ?: 0, object : GenericListener<ReferralDetailResponse> {
            override fun onTokenExpire(msg: String) {
                showDuplicateLoginDialog(msg)
            }

            override fun onFail(msg: String) {
                showAlertMessage(msg)
            }

            override fun onSuccess(obj: ReferralDetailResponse?) {
                if (obj != null) {
                    // Only the 200 branch dismisses the indicator itself; the other paths dismiss
                    // it inside their alert helpers.
                    when (obj.code) {
                        200 -> {
                            // If the model is null, the views keep their layout defaults, but the
                            // indicator is still dismissed.
                            obj.referralDetailModel?.let { setReferralDetail(it) }
                            hud?.dismiss()
                        }

                        else -> {
                            showAlertMessage(obj.message)
                        }
                    }
                } else {
                    // A null response is treated as a lost connection rather than a server error.
                    lossConnection()
                }
            }
        })
    }

    /**
     * Dismisses the indicator first so it does not stay up behind the dialog.
     */
    private fun showDuplicateLoginDialog(msg: String) {
        hud?.dismiss()
        val duplicate = ScbAlert(this)
        duplicate.alertDuplicateLoginDialog(msg, this.resources.getString(ResourceR.string.btn_ok_th))
        duplicate.setOnOkClickListener {
            // Starts the home screen, then finishAffinity finishes this activity and the ones
            // below it with the same affinity, so Back cannot return to them.
            startActivity(NewHomeActivity.createIntent(this))
            finishAffinity()
        }
    }

    private fun lossConnection() {
        hud?.dismiss()
        ScbAlert(this).networkErrorDialog()
    }

    private fun showAlertMessage(msg: String) {
        hud?.dismiss()
        val scbAlert = ScbAlert(this)
        scbAlert.alertWithMessageDialog(msg)
    }

    /**
     * Null or empty mobile number and birth date fall back to "-" explicitly, and the other text
     * fields go through getDataOrHyphen.
     */
    private fun setReferralDetail(referralDetailModel: ReferralDetailModel) {
        binding.apply {
            // The HN shown comes from the launching intent, not from the response.
            hn.text = mHnNo.getDataOrHyphen()
            titleName.text = referralDetailModel.titleName.getDataOrHyphen()
            firstName.text = referralDetailModel.firstName.getDataOrHyphen()
            lastName.text = referralDetailModel.lastName.getDataOrHyphen()
            citizenId.text = referralDetailModel.citizenId.getDataOrHyphen()
            email.text = referralDetailModel.email.getDataOrHyphen()
            mobileNo.text = if (!referralDetailModel.mobileNo.isNullOrEmpty()) formatPhoneNumber(referralDetailModel.mobileNo) else "-"
            medical.text = referralDetailModel.medicalWelfare.getDataOrHyphen()
            from.text = referralDetailModel.fromHospital.getDataOrHyphen()
            dateOfBirth.text = if (!referralDetailModel.dateOfBirth.isNullOrEmpty()) Utility.convertDateCommon(referralDetailModel.dateOfBirth, "dd/MM/yyyy") else "-"
            moreDetail.text = referralDetailModel.more_info.getDataOrHyphen()

            // Status matching is exact and case-sensitive, so a value such as "accept" takes the
            // else branch and hides the badge; remark visibility is set only in the three known
            // branches.
            when (referralDetailModel.status) {
                "Accept" -> {
                    status.visibility = View.VISIBLE
                    status.text = getString(ResourceR.string.lbl_referral_accept_th)
                    status.background = getDrawable(ResourceR.drawable.bg_round_8dp_primary)
                    if (!referralDetailModel.remark.isNullOrEmpty()) {
                        remarkLabel.visibility = View.VISIBLE
                        remark.visibility = View.VISIBLE
                        remark.text = referralDetailModel.remark
                    } else {
                        remarkLabel.visibility = View.GONE
                        remark.visibility = View.GONE
                    }
                }

                "Pending" -> {
                    status.visibility = View.VISIBLE
                    status.text = getString(ResourceR.string.lbl_referral_pending_th)
                    status.background = getDrawable(ResourceR.drawable.bg_round_8dp_yellow)
                    if (!referralDetailModel.remark.isNullOrEmpty()) {
                        remarkLabel.visibility = View.VISIBLE
                        remark.visibility = View.VISIBLE
                        remark.text = referralDetailModel.remark
                    } else {
                        remarkLabel.visibility = View.GONE
                        remark.visibility = View.GONE
                    }
                }

                "Reject" -> {
                    status.visibility = View.VISIBLE
                    status.text = getString(ResourceR.string.lbl_referral_reject_th)
                    status.background = getDrawable(ResourceR.drawable.bg_round_8dp_red)
                    if (!referralDetailModel.remark.isNullOrEmpty()) {
                        remarkLabel.visibility = View.VISIBLE
                        remark.visibility = View.VISIBLE
                        remark.text = referralDetailModel.remark
                    } else {
                        remarkLabel.visibility = View.GONE
                        remark.visibility = View.GONE
                    }
                }

                else -> {
                    status.visibility = View.GONE
                }
            }

            // A null list becomes empty, which hides both the grid and its label.
            arrImage = referralDetailModel.imageUrlList ?: ArrayList()
            if(arrImage.isNotEmpty()){
                recView.visibility = View.VISIBLE
                lblAttachImage.visibility = View.VISIBLE
                referralFilesAdapter.setData(arrImage)
            } else {
                recView.visibility = View.GONE
                lblAttachImage.visibility = View.GONE
            }
        }

    }

    /**
     * Called by the adapter when a card is tapped, with that card's image string.
     */
    override fun onItemClick(imgPath: String) {
        PhotoPreviewActivity.open(this, null, imgPath, null)
    }


    companion object {
        private const val EXTRA_REFERRAL_REQUEST_ID = "requestId"
        private const val EXTRA_REFERRAL_HN_NO = "hnNo"
        private const val EXTRA_NOTIFICATION_ID = "notificationId"
        /**
         * Returns the Intent without starting it, so the caller must start it; no notification id
         * is added.
         */
        @JvmStatic fun open(context: Context, requestId: String?, hnNo: String?): Intent {
            return Intent(context, ReferralDetailActivity::class.java).apply {
                putExtra(EXTRA_REFERRAL_REQUEST_ID, requestId)
                putExtra(EXTRA_REFERRAL_HN_NO, hnNo)
            }
        }
    }

}
