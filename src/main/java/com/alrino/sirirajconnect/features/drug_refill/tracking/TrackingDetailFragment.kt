/*
 * Shows the details of one drug refill request and lets the user cancel it or ask for a video
 * call. newInstance puts the refill id and date into the arguments, and onViewCreated reads them
 * back. observeUI then asks DrugRefillViewModel to load the detail and fills the address, dates,
 * costs and two lists from the LiveData it watches. The host activity must implement
 * TrackingInterface, which onAttach checks; pressing OK on an alert from showAlertMessage returns
 * to the list through it. A cancel goes from the DrugRefillCancel dialog through onCanceled to the
 * view model, while the video-call request goes straight through SystemConnectionManager.
 */
package com.alrino.sirirajconnect.features.drug_refill.tracking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.BaseResponse
import com.alrino.sirirajconnect.data.model.TelemedVideoCallRequest
import com.alrino.sirirajconnect.data.model.body.ErrorResponse
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.data.repository.ServiceRepository
import com.alrino.sirirajconnect.databinding.FragmentTrackingDetailBinding
import com.alrino.sirirajconnect.features.ViewModelFactory
import com.alrino.sirirajconnect.features.common.WebSiteActivity
import com.alrino.sirirajconnect.features.drug_refill.DrugRefillCancel
import com.alrino.sirirajconnect.features.drug_refill.DrugRefillViewModel
import com.alrino.sirirajconnect.features.drug_refill.tracking.model.DrugListItem
import com.alrino.sirirajconnect.features.drug_refill.tracking.model.DrugRefillStatusItem
import com.alrino.sirirajconnect.features.menu.BaseFragment
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import okhttp3.ResponseBody
import retrofit2.Call

class TrackingDetailFragment : BaseFragment(), TrackingStatusListAdapter.OnItemClickListener,
    DrugRefillCancel.OnCancelListener {
    /**
     * Stays 0 when the arguments lack the key, because Bundle.getInt returns 0 by default.
     */
    private var drugRefillID: Int = 0
    private lateinit var trackingInterface: TrackingInterface
    private lateinit var viewModel: DrugRefillViewModel
    private var drugRefillDate = ""
    /**
     * The lazy delegate inflates once per fragment instance, so a later onCreateView returns the
     * same root view.
     */
    private val binding: FragmentTrackingDetailBinding by lazy {
        FragmentTrackingDetailBinding.inflate(
            layoutInflater
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement TrackingInterface or attaching fails; the exception message is
        // only the context's toString.
        if (context is TrackingInterface) {
            trackingInterface = context
        } else {
            throw RuntimeException(context.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.TRACKING_DETAIL)
        val repository = ServiceRepository(requireActivity())
        // Passing this scopes the view model to this fragment, so it is not shared with other
        // fragments of the activity.
        viewModel = ViewModelProvider(this, ViewModelFactory(repository)).get(
            DrugRefillViewModel::class.java
        )

        // The arguments must be read before observeUI, because observeUI sends the detail request
        // with drugRefillID and drugRefillDate at once.
        arguments?.let {
            drugRefillID = it.getInt(EXTRA_DRUG_REFILL_ID)
        }
        arguments?.getString(EXTRA_DRUG_REFILL_DATE)?.let {
            drugRefillDate = it
        }
        observeUI()
        event()
    }

    fun event() {
        binding.btnVideoRequest.setOnClickListener { v: View? ->
            requestTelemedVideoCall()
        }
        binding.btnCancel.setOnClickListener { v: View? ->
            AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.DRUG_REFILL_CANCEL)
            DrugRefillCancel(requireContext(), this).show()
        }
    }

    fun observeUI() {
        // This request is sent again each time the view is created, and its result arrives through
        // drugRefillTrackingDetailModel.
        viewModel.getDrugRefillDetail(
            StoreData.getHnNo(requireActivity()),
            drugRefillID,
            drugRefillDate
        )
        viewModel.loading.observe(
            viewLifecycleOwner
        ) { isLoading: Boolean? ->
            if (isLoading!!) {
                // The progress indicator is shown only when it is not already visible, so repeated
                // true emissions do not stack calls to show.
                if (!hud?.isShowing!!) {
                    hud?.show()
                }
            } else {
                hud?.dismiss()
            }
        }
        viewModel.errorResponse.observe(
            viewLifecycleOwner
        ) { t: ErrorResponse? ->
            // 401: the session was taken over by another login
            if (t!!.statusCode == 401) {
                // The stored API token is cleared before the dialog appears, so the session is
                // already gone when the user sees the message.
                Utility(activity).clearApiToken()
                Utility(activity).showDuplicateLoginDialog(t.msg)
            } else {
                // Other status codes are mapped to a message, and the alert's OK button then leads
                // back to the list.
                val msg = Utility(activity).checkHttpStatusCode(t.statusCode)
                showAlertMessage(msg!!)
            }
        }

        viewModel.drugRefillTrackingDetailModel.observe(
            viewLifecycleOwner
        ) { model ->
            val data = model!!.drugRefillDetail

            // A null or empty address is shown as "-".
            if (!data!!.sendingAddress.isNullOrEmpty()) {
                binding.tvAddress.text = data.sendingAddress
            }else{
                binding.tvAddress.text = "-"
            }
            binding.tvDate.text =
                Utility.convertDateCommon(data.paymentTargetDate, "MM/dd/yyyy")
            binding.tvCreatedDate.text =
                Utility.convertDateCommon(data.paymentTargetDate, "MM/dd/yyyy")
            binding.tvPaymentDate.text =
                Utility.convertDateCommon(data.paymentTargetDate, "MM/dd/yyyy")
            binding.tvPhoneNumber.text = data.mobileNo
            // Spaces are removed only for the test, so a name of only blanks, such as "  ", is
            // shown as "-", while a real name keeps its spaces.
            binding.userName.text =
                if (data.fullName.replace(" ", "").isNotEmpty()) data.fullName else "-"
            // Each amount string gets the baht unit added, for example "120" becomes "120 บาท".
            binding.tvCostMedicine.text = data.costExpense + " บาท"
            binding.tvCostShipping.text = data.costShipping + " บาท"
            binding.tvAmount.text = data.totalAmount + " บาท"
            // Each new emission replaces both lists with new adapters.
            drugList(data.drugList)
            statusList(data.drugRefillStatus)
        }

        // The reply goes through showAlertMessage, so pressing OK returns to the list; a null
        // message shows an empty alert.
        viewModel.drugCancel.observe(
            viewLifecycleOwner,
        ) { response ->
            showAlertMessage(response.message ?: "")
        }
    }

    /**
     * GridLayoutManager with a span count of 1 lays the drug items out as a single vertical
     * column. onFlingListener is set to null to remove any fling handler attached to the list.
     */
    fun drugList(drugList: List<DrugListItem>) {
        val adapter = TrackingDrugListAdapter(requireActivity(), drugList)
        val recViewDrugRefill = binding.recViewDrugRefill
        recViewDrugRefill.layoutManager = GridLayoutManager(
            requireContext(), 1, RecyclerView.VERTICAL, false
        )
        recViewDrugRefill.adapter = adapter
        recViewDrugRefill.onFlingListener = null
        adapter.notifyDataSetChanged()
    }

    /**
     * Called by TrackingStatusListAdapter, because statusList passes this fragment as its
     * listener. A null tracking value is sent as an empty string.
     */
    override fun onTrackingClick(tracking: String?) {
        startActivity(WebSiteActivity.createIntent(requireContext(), "", tracking ?: ""))
    }

    /**
     * A new adapter is built with this fragment as its click listener, so taps on tracking entries
     * come back to onTrackingClick.
     */
    fun statusList(statusList: List<DrugRefillStatusItem>) {
        val adapter =
            TrackingStatusListAdapter(requireActivity(), statusList, this)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(
            requireContext(), 1, RecyclerView.VERTICAL, false
        )
        recyclerView.adapter = adapter
        recyclerView.onFlingListener = null
        adapter.notifyDataSetChanged()
    }

    /**
     * Hides the progress indicator before the alert, so the alert is not covered. Pressing OK
     * always calls trackingInterface.toList.
     */
    private fun showAlertMessage(msg: String) {
        hud!!.dismiss()
        ScbAlert(activity).apply {
            this.alertWithMessageDialog(msg)
            this.setOnOkClickListener {
                trackingInterface.toList()
            }
        }
    }

    /**
     * Called by the DrugRefillCancel dialog with the user's remark. The result comes back through
     * the drugCancel observer.
     */
    override fun onCanceled(remark: String) {
        viewModel.cancelDrugRefill(
            drugRefillID,
            remark,
            drugRefillDate,
            StoreData.getHnNo(requireActivity())
        )
    }

    private fun requestTelemedVideoCall() {
        // Shows the indicator only if it is not already showing; the safe call does nothing when
        // hud is null.
        if (hud == null || !hud!!.isShowing) {
            hud?.show()
        }
        val request = TelemedVideoCallRequest()
        request.hnNo = StoreData.getHnNo(requireContext())
        // Sets functionCode to "drugDelivery" for this request.
        request.functionCode = "drugDelivery"
        SystemConnectionManager(requireContext(), true).requestTelemedVideoCall(
            request,
            object : OnCallbackListener<BaseResponse, BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>?, response: BaseResponse?) {
                    hud?.dismiss()
                    // Each callback dismisses the indicator first, then returns without a dialog
                    // if the fragment is no longer attached and context is null.
                    ScbAlert(context ?: return)
                        .alertWithMessageDialog(response?.message)
                }

                override fun onBodyError(responseBodyError: ResponseBody?) {
                    hud?.dismiss()
                    ScbAlert(context ?: return)
                        .networkErrorDialog()
                }

                override fun onBodyErrorIsNull() {
                    hud?.dismiss()
                    ScbAlert(context ?: return)
                        .networkErrorDialog()
                }

                override fun onRequestError(msgError: String) {
                    hud?.dismiss()
                    ScbAlert(context ?: return)
                        .alertWithMessageDialog(msgError)
                }

                override fun onFailure(t: Throwable?) {
                    hud?.dismiss()
                    ScbAlert(context ?: return)
                        .networkErrorDialog()
                }

                // On token expiry the duplicate-login dialog is shown with the server's message.
                override fun onTokenExpire(msg: String?) {
                    hud?.dismiss()
                    Utility(context ?: return)
                        .showDuplicateLoginDialog(msg)
                }
            })
    }

    companion object {
        /**
         * The keys are private, so only newInstance writes these arguments and only onViewCreated
         * reads them.
         */
        private const val EXTRA_DRUG_REFILL_ID = "drug_refill_id"
        private const val EXTRA_DRUG_REFILL_DATE = "drug_refill_date"
        @JvmStatic
        fun newInstance(id: Int, drugRefillDate: String) = TrackingDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_DRUG_REFILL_ID, id)
                putString(EXTRA_DRUG_REFILL_DATE, drugRefillDate)
            }
        }
    }
}
