/*
 * Runs the drug refill screen: it loads the patient's delivery address and refillable drugs, lets
 * the user pick a drug's refill date and then a payment date, and submits the refill request. The
 * ViewModel's LiveData drives the screen. Picking a row in the drug list stores its date and id
 * and asks for holidays. The holiday result builds a calendar. A date chosen in that calendar
 * enables Save, and Save sends all three stored values with the saved address.
 */
package com.alrino.sirirajconnect.features.drug_refill

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.BaseResponse
import com.alrino.sirirajconnect.data.model.TelemedVideoCallRequest
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.data.repository.ServiceRepository
import com.alrino.sirirajconnect.databinding.ActivityDrugRefillBinding
import com.alrino.sirirajconnect.features.UpdatePatientAddressActivity
import com.alrino.sirirajconnect.features.ViewModelFactory
import com.alrino.sirirajconnect.features.drug_refill.model.DrugRefillListItem
import com.alrino.sirirajconnect.features.drug_refill.model.HolidayListItem
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import okhttp3.ResponseBody
import retrofit2.Call

class DrugRefillActivity : AuthorizedActivity(), DrugRefillCalendar.OnDateSelectedListener,
    DrugRefillAdapter.OnDateDrugListListener {

    /**
     * The binding is inflated lazily on first access, which happens in setContentView, so every
     * view reference below relies on onCreate having run.
     */
    private val binding by lazy { ActivityDrugRefillBinding.inflate(layoutInflater) }
    private lateinit var viewModel: DrugRefillViewModel
    /**
     * Replaced on every holiday response, with null entries removed.
     */
    private var holidayListItem: List<HolidayListItem> = ArrayList()
    private var page = 0
    private var dateStart = 7
    private var dateEnd = 30
    /**
     * Rebuilt on every holiday response, so it always reflects the most recently picked drug date.
     */
    private lateinit var drugRefillCalendar: DrugRefillCalendar
    /**
     * These three values are set only by the onDateSelected and onDateDrugListSelected callbacks,
     * and the Save handler reads all of them.
     */
    private lateinit var paymentTargetDate: String
    private lateinit var dateDrugRefill: String
    private lateinit var drugId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        AnalyticsUtils.trackScreenName(this, AnalyticsScreenNames.DRUG_REFILL_MAIN)

        val repository = ServiceRepository(this)
        viewModel = ViewModelProvider(this, ViewModelFactory(repository))[DrugRefillViewModel::class.java]

        event()
        observeUI()
    }

    private fun observeUI() {
        // The address is fetched once per onCreate. The drug list, by contrast, is fetched on
        // every onResume.
        viewModel.getDrugAddress(StoreData.getHnNo(this))

        // The HUD is shown only when it is not already visible, so overlapping loading=true events
        // do not stack.
        viewModel.loading.observe(this) {
            if (it) {
                if (!hud?.isShowing!!)
                    hud?.show()
            } else {
                hud?.dismiss()
            }
        }

        // A 401 clears the stored token and shows the duplicate-login dialog. Any other status is
        // mapped to a message through checkHttpStatusCode.
        viewModel.errorResponse.observe(this) {
            if (it.statusCode == 401) {
                Utility(this).clearApiToken()
                Utility(this).showDuplicateLoginDialog(it.msg)
            } else {
                val msg = Utility(this).checkHttpStatusCode(it.statusCode)
                showAlertMessage(msg!!)
            }
        }

        viewModel.addressItemModel.observe(this) {
            // Persisted so that the Save handler can pass it to drugRequest through
            // StoreData.getPatientAddressResponse.
            StoreData.setPatientAddressResponse(this, it)
        }

        viewModel.address.observe(this) { binding.tvAddress.text = it }

        // Only a true value changes visibility. A false value leaves the edit controls as the
        // layout defines them.
        viewModel.editable.observe(this) {
            if (it) {
                binding.imageEdit.visibility = View.VISIBLE
                binding.tvEditAddress.visibility = View.VISIBLE
            }
        }

        viewModel.phoneNumber.observe(this) { binding.tvPhoneNumber.text = it }
        viewModel.fullName.observe(this) { binding.userName.text = it }

        viewModel.holidayModel.observe(this) {
            // Inside this activity, getDrugHoliday is requested only from onDateDrugListSelected.
            // A list re-sent to a recreated activity arrives before any drug date is picked here.
            if (!::dateDrugRefill.isInitialized) return@observe
            // A null holiday list becomes empty, so the calendar is still built with no holidays
            // marked.
            holidayListItem = it.holidayList?.filterNotNull() ?: emptyList()
            // The start and end day bounds come from StoreData, not from the dateStart and dateEnd
            // fields.
            drugRefillCalendar = DrugRefillCalendar(
                this,
                holidayListItem,
                dateDrugRefill,
                null,
                this,
                StoreData.getDrugRefillStartDay(this),
                StoreData.getDrugRefillEndDay(this))
            // The date field gets its click listener only here, so it opens nothing until a drug
            // row has been picked and its holidays have loaded.
            binding.edtDatePayment.setOnClickListener { drugRefillCalendar.show() }
        }

        viewModel.drugListModel.observe(this) {
            binding.tvDetailGuide.text = it.drugRecommend
            setDrugList(it.drugRefillList)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume keeps the list current after returning from another screen,
        // such as the address editor.
        viewModel.getDrugList(StoreData.getHnNo(this))
    }

    /**
     * Wires static view setup and click handlers. Button actions read state when they are clicked,
     * not at wiring time.
     */
    fun event() {
        binding.edtDatePayment.setEnable(false)
        binding.edtDatePayment.setHint(getString(R.string.enter_date_of_payment_for_medicine))
        binding.edtDatePayment.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_appointment_menu_grey, 0, 0, 0)
        binding.edtDatePayment.textView.compoundDrawablePadding = 8
        binding.btnSave.setOnClickListener {
            viewModel.drugRequest(
                StoreData.getHnNo(this),
                paymentTargetDate,
                drugId,
                dateDrugRefill,
                StoreData.getPatientAddressResponse(this)
            )
        }

        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.imageEdit.setOnClickListener {
            toEditAddress()
        }

        binding.tvEditAddress.setOnClickListener {
            toEditAddress()
        }

        binding.btnVideoRequest.setOnClickListener {
            requestTelemedVideoCall()
        }
    }

    private fun toEditAddress() {
        // The opened screen is given the same "drugDelivery" code that the telemed request uses.
        UpdatePatientAddressActivity.createIntent(this, "drugDelivery").let {
            startActivity(it)
        }
    }

    /**
     * For example, a null or empty list shows the no-data panel and hides the date, guide and
     * accept sections. A list with one item reverses all five visibilities.
     */
    private fun setDrugList(drugList: List<DrugRefillListItem>?) {
        if (drugList != null && drugList.isNotEmpty()) {
            binding.conNoneData.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.linDatePayment.visibility = View.VISIBLE
            binding.cvGuide.visibility = View.VISIBLE
            binding.linAccept.visibility = View.VISIBLE

            // A new adapter is created for every delivery of drugListModel instead of updating the
            // old one.
            val adapter = DrugRefillAdapter(this, drugList, this)
            val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)

            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
            // Clears any fling listener already attached to the RecyclerView.
            binding.recyclerView.onFlingListener = null
            adapter.notifyDataSetChanged()

        } else {
            binding.conNoneData.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.linDatePayment.visibility = View.GONE
            binding.cvGuide.visibility = View.GONE
            binding.linAccept.visibility = View.GONE
        }
    }

    private fun showAlertMessage(message: String) {
        // Dismisses the HUD first so the alert is not hidden behind the loading indicator.
        hud!!.dismiss()

        ScbAlert(this).alertWithMessageDialog(message)
    }

    /**
     * Called by the calendar. It stores the payment date, shows it in the field, and enables and
     * tints Save.
     */
    override fun onDateSelected(date: String) {
        binding.btnSave.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.colorPrimary)
        binding.btnSave.isEnabled = true
        paymentTargetDate = date!!
        binding.edtDatePayment.setText(date.toString())
    }

    /**
     * Called by the adapter when a drug row is picked. The stored date and id feed both the
     * holiday request and the later Save.
     */
    override fun onDateDrugListSelected(date: String?, drugId: String?) {
        dateDrugRefill = date!!
        this.drugId = drugId!!

        viewModel.getDrugHoliday(dateDrugRefill)
    }

    /**
     * Shows the HUD and sends a telemed video call request for this patient under the
     * "drugDelivery" code. Every callback below dismisses the HUD. A response shows the server's
     * message, a token expiry shows the duplicate-login dialog, a request error shows its text,
     * and the remaining failures show the network error dialog.
     */
    private fun requestTelemedVideoCall() {
        if (hud != null && !hud!!.isShowing)
            hud!!.show()

        val request = TelemedVideoCallRequest().apply {
            hnNo = StoreData.getHnNo(this@DrugRefillActivity)
            functionCode = "drugDelivery"
        }

        SystemConnectionManager(this@DrugRefillActivity, true).requestTelemedVideoCall(request, object : OnCallbackListener<BaseResponse, BaseResponse?>{

            override fun onResponse(call: Call<BaseResponse>, response: BaseResponse?) {
                ScbAlert(this@DrugRefillActivity).alertWithMessageDialog(response?.message)
                hud?.dismiss()
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                hud?.dismiss()
                ScbAlert(this@DrugRefillActivity).networkErrorDialog()
            }

            override fun onBodyErrorIsNull() {
                hud?.dismiss()
                ScbAlert(this@DrugRefillActivity).networkErrorDialog()
            }

            override fun onRequestError(msgError: String) {
                hud?.dismiss()
                ScbAlert(this@DrugRefillActivity).alertWithMessageDialog(msgError)
            }

            override fun onFailure(t: Throwable?) {
                hud?.dismiss()
                ScbAlert(this@DrugRefillActivity).networkErrorDialog()
            }

            override fun onTokenExpire(msg: String?) {
                hud?.dismiss()
                Utility(this@DrugRefillActivity).showDuplicateLoginDialog(msg)
            }
        })

    }
}
