/*
 * Fetches the user's medical rights for their stored hospital number and shows them either as
 * swipeable cards or as a cash-payment notice. onCreate wires the buttons and starts
 * loadUserMedical, whose listener branches on the response code. For a non-empty list,
 * isCashMedicalWelfare either fills the cash panel through setupCash or lets setMedicalCardList
 * build a MedicalCardPager. The shared medicalInfo field holds the text that the info button
 * passes to InfoActivity. Each failure path dismisses the progress indicator before showing its
 * dialog.
 */
package com.alrino.sirirajconnect.features.medical

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.listener.GenericListener
import com.alrino.sirirajconnect.common.service.MedicalRightConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.MedicalRightModel
import com.alrino.sirirajconnect.data.model.MedicalRightResponse
import com.alrino.sirirajconnect.data.model.body.MedicalRightBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityMedicalWelfaresBinding
import com.alrino.sirirajconnect.features.NewHomeActivity
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.ViewUtils
import com.alrino.sirirajconnect.view.CustomMedicalCard

/**
 * MedicalWelfaresActivity - สิทธิสนับสนุน/สวัสติการทางการแพทย์
 */

class MedicalWelfaresActivity : AuthorizedActivity() {

    companion object {
        fun open(context: Context) {
            Intent(context, MedicalWelfaresActivity::class.java).apply {
                context.startActivity(this)
            }
        }

        /**
         * Key handed to MessageUiManager in setupCash to look up the remark text shown for
         * cash-paying users.
         */
        private const val MSG_CASH_DETAIL = 726003
    }

    /**
     * Builds one CustomMedicalCard per model. pCount must not exceed the list size, or
     * instantiateItem would index past the list.
     */
    inner class MedicalCardPager(
        private val ctx: Context,
        private val pCount: Int,
        private val medicalRightModelList: List<MedicalRightModel>
    ) : PagerAdapter() {
        override fun getCount() = pCount

        /**
         * instantiateItem returns the card view itself as the page key, so an identity comparison
         * is enough to match a page to its view.
         */
        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(collection: View, position: Int): Any {
            val customCard = CustomMedicalCard(ctx, medicalRightModelList[position]).apply {
                // A tap on a card only invalidates the pager so that it redraws; the tapped model
                // is not used.
                setOnItemClickCustomMedicalCardListener(object : CustomMedicalCard.OnItemClickCustomMedicalCardListener {
                    override fun onItemClick(view: View, medicalRightModel: MedicalRightModel?) {
                        if (collection is ViewPager) {
                            collection.invalidate()
                        }
                    }
                })
            }
            if (collection is ViewPager) {
                collection.addView(customCard)
            }
            return customCard
        }

        override fun destroyItem(collection: View, position: Int, view: Any) {
            if (view is View && collection is ViewPager) {
                collection.removeView(view)
            }
        }

        override fun startUpdate(container: View) {
        }

        override fun finishUpdate(container: View) {
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        }

        override fun saveState(): Parcelable? {
            return null
        }
    }

    private val binding: ActivityMedicalWelfaresBinding by lazy {
        ActivityMedicalWelfaresBinding.inflate(layoutInflater)
    }

    /**
     * Body text for InfoActivity. It stays null until a response arrives, so tapping info before
     * then opens an empty page.
     */
    private var medicalInfo: String? = null
    private var medicalRightModelList: List<MedicalRightModel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this@MedicalWelfaresActivity)

        AnalyticsUtils.trackScreenName(this@MedicalWelfaresActivity, AnalyticsScreenNames.MEDICAL_WELFARES)

        binding.back.setOnClickListener { finish() }
        binding.info.setOnClickListener {
            InfoActivity.open(this, medicalInfo, getString(R.string.title_medical_fares_th))
        }

        loadUserMedical()
    }

    /**
     * ตรวจสอบโดนกลับว่าเป็นบุคคลที่ต้องจ่ายเงินเป็นเงินสด
     * @param listMedicalRight รายการสิทธิสนับสนุน/สวัสติการทางการแพทย์
     * @return เป็นคนที่ต้องจ่ายเป็นเงินสดหรือไม่
     */
    private fun isCashMedicalWelfare(listMedicalRight: List<MedicalRightModel>?) =
        (listMedicalRight?.getOrNull(0)?.takeIf { it.isCash }?.also { setupCash(it) } != null)

    /**
     * isCashMedicalWelfare calls this only when the list is non-null and non-empty and its first
     * entry is marked as cash, and then returns true. This shows the cash panel, hides the info
     * button and takes that entry's process info. In every other case it returns false and changes
     * nothing.
     */
    private fun setupCash(medRightModel: MedicalRightModel) {
        val messageUi: String? = MessageUiManager.with(this@MedicalWelfaresActivity).getMessageUi(MSG_CASH_DETAIL)
        binding.cashContainer.visibility = View.VISIBLE
        binding.info.visibility = View.GONE
        medicalInfo = medRightModel.medicalRightProcessInfo
        binding.cashRemark.text = messageUi
    }

    /**
     * Service- call to get user medical right & get response.
     */
    private fun loadUserMedical() {
        // Shows the indicator only if one exists and is not already showing, so a repeat call does
        // not show it twice.
        if (hud == null || !hud!!.isShowing) {
            hud?.show()
        }

        val body = MedicalRightBody(StoreData.getHnNo(this@MedicalWelfaresActivity))
        val connectionManager = MedicalRightConnectionManager(this@MedicalWelfaresActivity, true)
        connectionManager.callUserMedicalRight(body, object : GenericListener<MedicalRightResponse?> {
            override fun onSuccess(obj: MedicalRightResponse?) {
                if (obj != null) {
                    when (obj.code) {
                        200 -> {
                            // Stored before setMedicalCardList runs, because the adapter is built
                            // from this field rather than from the response.
                            medicalRightModelList = obj.medicalRightModelList
                            if (medicalRightModelList.isNotEmpty()) {
                                // Cash and cards exclude each other: a cash first entry fills the
                                // cash panel and skips the pager. Either way, medicalInfo then
                                // comes from the first entry.
                                if (!isCashMedicalWelfare(obj.medicalRightModelList)) setMedicalCardList()
                                medicalInfo = medicalRightModelList[0].medicalRightProcessInfo
                            } else {
                                // An empty 200 list shows the cash panel without the info button,
                                // but setupCash is not run, so the remark and medicalInfo stay
                                // unset.
                                binding.cashContainer.visibility = View.VISIBLE
                                binding.info.visibility = View.GONE
                            }

                            hud?.dismiss()
                        }

                        // For code 611 the cash panel is shown whatever the first entry is; its
                        // remark and info text are filled only if that entry is marked as cash.
                        611 -> {
                            binding.cashContainer.visibility = View.VISIBLE
                            binding.info.visibility = View.GONE
                            isCashMedicalWelfare(obj.medicalRightModelList)
                            hud?.dismiss()
                        }

                        else -> showAlertMessage(obj.message)
                    }
                } else {
                    lossConnection()
                }
            }

            override fun onFail(msg: String) {
                showAlertMessage(msg)
            }

            override fun onTokenExpire(msg: String) {
                showDuplicateLoginDialog(msg)
            }
        })
    }

    /**
     * Show alert message when user login from other device.
     **/
    private fun showDuplicateLoginDialog(msg: String) {
        hud?.dismiss()
        val alert = ScbAlert(this@MedicalWelfaresActivity)
        alert.alertDuplicateLoginDialog(msg, resources.getString(R.string.btn_ok_th))
        alert.setOnOkClickListener {
            // Confirming opens the home screen, and finishAffinity closes this activity together
            // with those below it in the task.
            startActivity(NewHomeActivity.createIntent(this))
            finishAffinity()
        }
    }

    /**
     * Show alert message when no internet connection.
     **/
    private fun lossConnection() {
        hud?.dismiss()
        ScbAlert(this@MedicalWelfaresActivity).networkErrorDialog()
    }

    /**
     * Show alert message when error response from service-call.
     **/
    private fun showAlertMessage(msg: String) {
        hud?.dismiss()
        ScbAlert(this@MedicalWelfaresActivity).alertWithMessageDialog(msg)
    }

    private fun setMedicalCardList() {
        binding.vpMedical.adapter = MedicalCardPager(this, medicalRightModelList.size, medicalRightModelList)
        binding.indicator.setViewPager(binding.vpMedical)
        // This is only reached with a non-empty list, so the indicator is hidden exactly when
        // there is a single card.
        if (medicalRightModelList.size <= 1) {
            binding.indicator.visibility = View.GONE
        }
    }
}
