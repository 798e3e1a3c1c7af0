/*
 * Shows one telemedicine appointment: the appointment id comes from the fragment arguments, the
 * view model is asked for its detail, and the response fills a step list, date, doctor, clinic and
 * check-in button. The host activity must implement TelemedInterface, which the cards use to open
 * other pages by number. The check-in button posts a check-in: a 200 reply opens JitsiActivity
 * with room data from the stored detail, and any other reply shows the server message in a confirm
 * dialog. Loading and error LiveData drive the hud and alert dialogs, and a 401 clears the API
 * token.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine.detail

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.data.repository.ServiceRepository
import com.alrino.sirirajconnect.databinding.FragmentTelemedDetailBinding
import com.alrino.sirirajconnect.features.JitsiActivity
import com.alrino.sirirajconnect.features.ViewModelFactory
import com.alrino.sirirajconnect.features.menu.BaseFragment
import com.alrino.sirirajconnect.features.telemed.model.GetTelemedDetailResponse
import com.alrino.sirirajconnect.features.telemed.telemedicine.TelemedInterface
import com.alrino.sirirajconnect.features.telemed.telemedicine.TelemedListViewModel
import com.alrino.sirirajconnect.features.telemed.telemedicine.model.TelemedStepModel
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class TelemedDetailFragment : BaseFragment() {

    /**
     * Inflated on first use with the fragment's own layoutInflater, so every onCreateView call
     * returns the same root view.
     */
    private val binding = lazy {
        FragmentTelemedDetailBinding.inflate(layoutInflater)
    }

    /**
     * Read in onViewCreated and force-unwrapped in observeUI and the check-in click, so a fragment
     * made without newInstance throws there.
     */
    private var id: String? = null
    private lateinit var viewModel: TelemedListViewModel
    /**
     * Assigned only in setDetail. Reading it before the detail response arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detail: GetTelemedDetailResponse
    private lateinit var telemedInterface: TelemedInterface

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast at attach time, with the context's toString as the message, so later
        // navigation calls can assume the interface is there.
        if (context is TelemedInterface) {
            telemedInterface = context
        } else {
            throw RuntimeException(context.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        return binding.value.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before observeUI, which sends the detail request with this id at once.
        id = arguments?.getString(EXTRA_ID)

        // Init viewModel
        val repository = ServiceRepository(requireActivity())
        // Scoped to this fragment, so each fragment instance gets its own LiveData streams.
        viewModel = ViewModelProvider(
            this, ViewModelFactory(repository)
        )[TelemedListViewModel::class.java]

        // Both calls use viewModel, so they must run after it is created.
        event()
        observeUI()
    }

    private fun observeUI() {
        val hnNo = StoreData.getHnNo(requireActivity())
        // The request goes out before the observers below are registered. LiveData still hands its
        // latest value to an observer once it becomes active.
        viewModel.getTelemedDetail(hnNo, this.id!!)

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it!!) {
                // Shows the hud only when it is not already showing, so repeated true values do
                // not stack shows.
                if (!hud?.isShowing!!) hud?.show()
            } else hud?.dismiss()
        }

        viewModel.errorResponse.observe(viewLifecycleOwner) { errorResponse ->
            if (errorResponse.statusCode == 401) {
                Utility(activity).clearApiToken()
                // A 401 clears the token first, then shows the server message in the
                // duplicate-login dialog. Every other status is mapped to a UI message.
                Utility(activity).showDuplicateLoginDialog(errorResponse.msg)
            } else {
                val uiMessage = Utility(activity).checkHttpStatusCode(errorResponse.statusCode)
                showAlertMessage(uiMessage!!)
            }
        }

        viewModel.getTelemedDetailResponse.observe(viewLifecycleOwner) {
            setDetail(it!!)
        }

        viewModel.checkInTelemedResponse.observe(viewLifecycleOwner) {
            // Only code 200 opens the meeting. Any other code shows the message in a dialog whose
            // OK button does nothing.
            if(it.code == 200){
                goToMeetingRoom()
            } else {
                alertConfirm(it.message, false)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setDetail(detail: GetTelemedDetailResponse) {
        this.detail = detail
        val items = ArrayList<TelemedStepModel>()

        // Each tracking entry becomes one step model holding its order, title and status, kept in
        // list order.
        detail.patientTrackingList.forEach {
            items.add(TelemedStepModel(it.trackingOrder, it.trackingTitle, it.trackingStatus))
        }

        val adapter = TelemedStepAdapter(requireActivity(), items)
        binding.value.recyclerView.apply {
            // A one-span vertical grid lays the steps out as a single column.
            layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
            this.adapter = adapter
            this.onFlingListener = null
        }
        adapter.notifyDataSetChanged()

        val userLanguage = StoreData.getUserLanguage(requireActivity())
        val date = detail.appointmentDate + " " + detail.appointmentTime
        val doctorName = detail.doctorName
        val clinic = detail.clinic

        // Both labels are read from the _th strings whatever userLanguage is.
        val checkIn = resources.getString(R.string.text_telemed_detail_confirmation_th)
        val checkInAlready = resources.getString(R.string.text_telemed_detail_join_meeting_th)

        // A missing date or time leaves the field as it is, instead of showing "null".
        if (!detail.appointmentDate.isNullOrEmpty() && !detail.appointmentTime.isNullOrEmpty()) try {
            if (userLanguage == "th") {
                // The Thai time is shown as hours and minutes with a dot between them, followed by
                // a fixed suffix.
                val outputFormat = SimpleDateFormat("HH.mm \u0e19.", Locale.getDefault())
                val parser =
                    SimpleDateFormat(getString(R.string.notification_date_format), Locale.getDefault())
                // The date and time are joined with a space, and ":00" seconds are appended before
                // parsing. For example, a time of "14:30" becomes "<date> 14:30:00". A
                // ParseException is caught below and leaves the field unchanged.
                val date = parser.parse(date + ":00")
                val output = Utility.convertDateHalfMonthTH(detail.appointmentDate) + " " + outputFormat.format(date)
                binding.value.TelemedDateTime.text = output
            }else if(userLanguage == "en"){
                // English shows the raw joined text. Any language other than "th" or "en" leaves
                // the field untouched.
                binding.value.TelemedDateTime.text = date
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // An empty doctor name or clinic keeps whatever text the layout already holds.
        if (doctorName.isNotEmpty()) {
            binding.value.tvDoctorName.text = doctorName
        }
        if (clinic.isNotEmpty()) {
            binding.value.tvClinic.text = clinic
        }
        // Set check in text
        if(detail.checkInStatus){
            binding.value.btnConfirmTelemed.text = checkInAlready
            binding.value.tvStatus.visibility = View.VISIBLE
        }else{
            binding.value.btnConfirmTelemed.text = checkIn
            binding.value.tvStatus.visibility = View.GONE
        }
    }

    private fun goToMeetingRoom() {
        // Does nothing until setDetail has stored a response, because detail is lateinit.
        if (!::detail.isInitialized) return
        val intent = Intent(requireActivity(), JitsiActivity::class.java)
        intent.putExtra("SERVER_URL", detail.serverUrl)
        intent.putExtra("ROOM_NAME", detail.roomName)
        intent.putExtra("APPOINTMENT_ID", detail.appointmentId)
        // The HN number is read again from StoreData, not taken from the detail response.
        intent.putExtra("HN_NO", StoreData.getHnNo(requireActivity()))
        intent.putExtra("DOCTOR_NAME", detail.doctorName)
        startActivity(intent)
    }

    private fun event() {
        binding.value.btnConfirmTelemed.setOnClickListener {
            alertConfirm(detail.message, false)
        }

        binding.value.cvTelemed.setOnClickListener {
            // The page numbers are passed to the host activity, which decides what each one opens.
            telemedInterface.nextPage(6)
        }

        binding.value.cvVideoCall.setOnClickListener {
            telemedInterface.nextPage(7)
        }

        binding.value.cvTracking.setOnClickListener {
            telemedInterface.nextPage(4)
        }

        // Sends a check-in with the stored HN number and this id. The reply arrives through
        // checkInTelemedResponse.
        binding.value.btnConfirmTelemed.setOnClickListener {
            val hnNo = StoreData.getHnNo(requireActivity())
            viewModel.checkInTelemed(hnNo, this.id!!)
        }
    }

    /**
     * The dialog cannot be closed by back or an outside touch. When isClosing is false, OK has no
     * listener, so only Cancel closes it. Closing dismisses the dialog.
     */
    private fun alertConfirm(message: String, isClosing: Boolean) {
        val builder = AlertDialog.Builder(activity)
        val dialog = layoutInflater.inflate(R.layout.dialog_alert_confirm, null)
        builder.setView(dialog)

        val mDialog = builder.create()
        // A transparent window background lets the custom layout's own shape show.
        mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.setCancelable(false)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.show()

        val btnOK: Button = dialog.findViewById(R.id.btnOK)
        val btnCancel: Button = dialog.findViewById(R.id.btnCancel)
        val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)
        val tvDetail: TextView = dialog.findViewById(R.id.tvDetail)

        tvTitle.text = activity?.getString(R.string.text_telemed_detail_confirmation_short_th)
        tvDetail.text = message

        // With isClosing true, OK also dismisses the dialog.
        if (isClosing) {
            btnOK.setOnClickListener {
                mDialog.dismiss()
            }
        }

        btnCancel.setOnClickListener {
            mDialog.dismiss()
        }
    }


    private fun showAlertMessage(msg: String) {
        // Force-unwraps hud, so this throws if BaseFragment has not provided one.
        hud!!.dismiss()
        ScbAlert(activity).alertWithMessageDialog(msg)
    }

    companion object {

        private const val EXTRA_ID = "telemed_detail_id"

        /**
         * Stores the id under EXTRA_ID, the same key onViewCreated reads back.
         */
        fun newInstance(id: String) = TelemedDetailFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_ID, id)
            }
        }
    }
}
