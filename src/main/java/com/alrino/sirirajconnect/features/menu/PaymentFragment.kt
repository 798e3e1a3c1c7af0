/*
 * Hosts the payment list screen and drives it from a PaymentViewModel shared at activity scope. It
 * shows or hides its header and copies notification extras from the hosting activity's intent into
 * the view model. LiveData observers then toggle a progress dialog, show error dialogs, build the
 * two-tab pager once bills arrive, and open the detail or confirm-terminate screens on navigation
 * events. Each one-shot value is reset to null after handling so a re-attached observer does not
 * act on it again. onResume asks the view model to check payment state, except on the resume right
 * after the confirm screen was launched.
 */
package com.alrino.sirirajconnect.features.menu

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.work.ReadNotificationWorker
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.FragmentPaymentBinding
import com.alrino.sirirajconnect.features.PageNavigation
import com.alrino.sirirajconnect.features.payment.PaymentConfirmTerminateActivity
import com.alrino.sirirajconnect.features.payment.PaymentNavigate
import com.alrino.sirirajconnect.features.payment.PaymentTabAdapter
import com.alrino.sirirajconnect.features.payment.PaymentViewModel
import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import com.alrino.sirirajconnect.features.payment.dao.PaymentStateData
import com.alrino.sirirajconnect.features.payment.paybill.payslip.PaymentDetailActivity
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.ViewUtils

class PaymentFragment : BaseFragment {
    /**
     * Set only by the constructors; the no-arg constructor, which createFragment also uses, shows
     * the header.
     */
    val isShowHeader: Boolean
    /**
     * Inflated on first access in onCreateView and kept for the fragment's lifetime, so a
     * recreated view returns this same root.
     */
    private val binding by lazy {
        FragmentPaymentBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the hosting activity, so its LiveData values outlive this fragment; onDestroy
     * therefore clears some of them.
     */
    private val viewModel: PaymentViewModel by activityViewModels()

    constructor() {
        isShowHeader = true
    }

    constructor(isShowHeader: Boolean) {
        this.isShowHeader = isShowHeader
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gAnalytic = GAnalytic(activity)

        if (isShowHeader) {
            ViewUtils.applyScreenFragment(binding.main)
            binding.rlHeader.visibility = View.VISIBLE
        } else {
            binding.rlHeader.visibility = View.GONE
        }

        // Notification extras reach the view model before any observer is attached.
        initReadNotification()
        event()
        observeUI()
    }

    private fun initReadNotification() {
        val intent = requireActivity().intent
        // A missing extra yields 0, which is treated as "no notification" below.
        val notificationId = intent.getIntExtra("notificationId", 0)
        // Sent as noti_id with payment/getPaymentHistory once the bills load.
        if (notificationId != 0) viewModel.notificationId = notificationId
        val isRead = intent.getBooleanExtra("isRead", false)
        val notificationType = intent.getStringExtra("notificationTypeCode")
        // The default message is initialised only when an action code is present.
        val notificationAction = intent.getStringExtra("notificationActionCode").also { code ->
            if (code != null) viewModel.initDefaultMessage(code)
        }

        // Only an unread notification with a real id is marked read through the worker.
        if (!isRead && notificationId != 0) {
            ReadNotificationWorker.enqueue(
                requireContext(),
                StoreData.getHnNo(requireContext()),
                notificationId,
                0,
                notificationType
            )

            // Removing the extras stops a later fragment on the same activity intent from
            // enqueueing the worker again.
            intent.removeExtra("notificationId")
            intent.removeExtra("isRead")
            intent.removeExtra("notificationTypeCode")
        }
        // Removed even for read notifications, so initDefaultMessage runs at most once per intent.
        intent.removeExtra("notificationActionCode")
    }

    private fun event() {
        binding.imgBack.setOnClickListener {
            // gAnalytic is assigned in onViewCreated before event() runs, so it is set by the time
            // of a click.
            gAnalytic!!.sendAnalyticCR2WithUserId("040", VIEW_NAME, "")
            requireActivity().finish()
        }

        // The font is resolved once, and both typefaces are reused by every tab switch.
        val font = ResourcesCompat.getFont(requireContext(), R.font.db_helvethaica_xv)
        val boldTypeface: Typeface = Typeface.create(font, Typeface.BOLD)
        val normalTypeface: Typeface = Typeface.create(font, Typeface.NORMAL)

        binding.tlLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Walks the TabLayout's child views: the first child holds the tab views, and
                // child 1 of a tab view is taken as its TextView. For example, selecting the
                // second tab bolds vg child 1's text and sends "042".
                val vg = binding.tlLayout.getChildAt(0) as ViewGroup
                val vgTab = vg.getChildAt(tab.position) as LinearLayout
                val tabTextView = vgTab.getChildAt(1) as TextView
                tabTextView.setTypeface(boldTypeface)
                // Position 0 sends "041"; any other position sends "042".
                if (tab.position == 0) GAnalytic(requireActivity()).sendAnalyticCR2WithUserId(
                    "041",
                    VIEW_NAME,
                    ""
                )
                else GAnalytic(requireActivity()).sendAnalyticCR2WithUserId(
                    "042",
                    VIEW_NAME,
                    ""
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val vg = binding.tlLayout.getChildAt(0) as ViewGroup
                val vgTab = vg.getChildAt(tab.position) as LinearLayout
                val tabTextView = vgTab.getChildAt(1) as TextView
                tabTextView.typeface = normalTypeface
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    private fun observeUI() {

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // Guards against calling show on a dialog that is already showing.
                if (hud?.isShowing != true) {
                    hud?.show()
                }
            } else {
                hud?.dismiss()
            }
        }


        viewModel.errorNetwork.observe(viewLifecycleOwner) {
            it?.let {
                ScbAlert(requireContext()).networkErrorDialog()
                // postValue is asynchronous, so the observer later receives null, which let skips.
                viewModel.errorNetwork.postValue(null)
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            it?.let {
                showAlertMessage(it.msg ?: "")
                viewModel.error.postValue(null)
            }
        }

        viewModel.errorToHome.observe(viewLifecycleOwner) {
            it?.let {
                showAlertMessageToHome(it.msg ?: "")
                viewModel.errorToHome.postValue(null)
            }
        }

        // Every non-null emission rebuilds the adapter and the tab mediator.
        viewModel.paymentBills.observe(viewLifecycleOwner) {

            it?.let {
                initTab()
            }
        }

        viewModel.paymentNavigate.observe(viewLifecycleOwner) {
            it?.let {
                // Other PaymentNavigate types are ignored, but the value is still reset below.
                when (it) {
                    is PaymentNavigate.ToDetail -> {
                        toPaymentDetail(it.type, it.paymentData, it.paymentFlowType, it.paymentStateData)
                    }
                    is PaymentNavigate.ToConfirmTerminate -> {
                        toConfirmState(it.type, it.paymentData, it.paymentStateData)
                    }
                    else -> {}
                }
                viewModel.paymentNavigate.postValue(null)
            }
        }
    }

    // Skips one payment state check when returning from the confirm screen
    private var enableOnResume = true
    override fun onResume() {
        super.onResume()

        // toConfirmState sets the flag to false, so the resume on returning skips the check and
        // restores the flag. The resume after that checks again.
        if (enableOnResume) {
            viewModel.checkPaymentState()
        } else {
            enableOnResume = true
        }
    }

    private fun toPaymentDetail(
        type: Int,
        paymentData: PaymentData?,
        paymentFlowType: String?,
        paymentStateData: PaymentStateData? = null
    ) {
        // The perform date is added as an extra beyond what createIntent takes.
        val intent = PaymentDetailActivity
            .createIntent(
                requireContext(),
                type,
                paymentData,
                paymentFlowType,
                paymentStateData)
            .putExtra("EXTRA_PAYMENT_DATA_DATE", paymentData?.performDate)
        startActivity(intent)
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val confirmStateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK continues to the detail flow; any other result does nothing.
            viewModel.toPaymentDetailFromTemp()
        }
    }

    private fun toConfirmState(
        type: Int,
        paymentData: PaymentData?,
        paymentStateData: PaymentStateData?
    ) {
        // If either value is null, nothing is launched and enableOnResume stays true.
        if (paymentStateData != null && paymentData != null) {
            enableOnResume = false
            val intent = PaymentConfirmTerminateActivity.createIntent(requireContext())
                .putExtra("EXTRA_PAYMENT_DATA_TYPE", type)
                .putExtra("EXTRA_PAYMENT_DATA", paymentData)
                .putExtra("EXTRA_PAYMENT_STATE_DATA", paymentStateData)

            confirmStateLauncher.launch(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the view model outlives this fragment, clearing these values keeps a new
        // fragment from rebuilding tabs on stale bills.
        viewModel.paymentBills.postValue(null)
        viewModel.tempPaymentNotFound.postValue(null)
    }

    private fun showAlertMessage(msg: String) {
        ScbAlert(requireContext(), R.color.payment_bg).alertWithMessageDialog(msg)
    }

    private fun initTab() {
        // The adapter is bound to the activity, not to this fragment.
        val adapter: PaymentTabAdapter = requireActivity()
            .let {
                PaymentTabAdapter(it)
            }
        binding.viewPager.adapter = adapter

        // Index 0 and index 1 get titles; any other index is left without text.
        TabLayoutMediator(
            binding.tlLayout,
            binding.viewPager,
        ) { tab, index ->
            when (index) {
                0 -> {
                    tab.text = this.resources.getString(
                        R.string.payment_list_tab1
                    )
                }
                1 -> {
                    tab.text = this.resources.getString(
                        R.string.payment_list_tab2
                    )
                }
            }
        }.attach()

        // A rebuild always returns to the first tab.
        binding.viewPager.currentItem = 0

        notificationID = 0

        // The tabs and pager are shown only after the adapter and mediator are attached.
        showTab()
    }

    private fun showTab() {
        binding.tlLayout.visibility = View.VISIBLE
        binding.viewPager.visibility = View.VISIBLE
    }

    fun showAlertMessageToHome(msg: String) {
        val alert = ScbAlert(requireContext(), R.color.payment_bg)
        alert.alertWithMessageDialog(
            msg,
            getString(R.string.ok)
        )

        // Pressing OK leaves this screen through PageNavigation.startHomePageFinish.
        alert.setOnOkClickListener {
            PageNavigation.startHomePageFinish(requireActivity(), false)
        }
    }

    companion object {
        private const val VIEW_NAME = "PaymentList"
        private var notificationID: Int = 0

        /**
         * The bundle is empty, and the no-arg constructor leaves the header shown.
         */
        fun createFragment(): PaymentFragment {
            val bundle = Bundle()
            val fragment = PaymentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
