/*
 * Shows the patient's upcoming appointments and drives the actions on each row: confirm, cancel,
 * postpone, open details and check in. Every onResume reloads the check-in window config and the
 * appointment list and schedules calendar syncing. Network callbacks post into MutableLiveData
 * fields, and observers registered in onViewCreated turn those values into UI changes. Check-in is
 * a chain: the row's button stores the row in shared fields, loadQuestionAnswer leads to a verify
 * request, and a successful verify fetches the check-in log. The log's status then ends the flow,
 * queries the clinic-code endpoint or reloads the config to show a pending dialog. All requests
 * share the hud progress indicator and report errors through the same alert helpers.
 */
package com.alrino.sirirajconnect.features.appointment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.Logger
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.constant.AppointmentStatus
import com.alrino.sirirajconnect.common.constant.AppointmentSubStatus
import com.alrino.sirirajconnect.common.dialog.AlertClickListener
import com.alrino.sirirajconnect.common.dialog.AlertOneButtonTwoTextDialog
import com.alrino.sirirajconnect.common.dialog.CancelAppointmentCallbackListener
import com.alrino.sirirajconnect.common.dialog.CancelAppointmentDialog
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.AppointmentConnectionManager
import com.alrino.sirirajconnect.common.work.SaveCalendarEventWorker
import com.alrino.sirirajconnect.data.database.DBAdapter
import com.alrino.sirirajconnect.data.firebase.AnalyticsScreenNames
import com.alrino.sirirajconnect.data.firebase.AnalyticsUtils
import com.alrino.sirirajconnect.data.model.AppointmentListResponse
import com.alrino.sirirajconnect.data.model.AppointmentModel
import com.alrino.sirirajconnect.data.model.CheckInConfigModel
import com.alrino.sirirajconnect.data.model.CheckInLogModel
import com.alrino.sirirajconnect.data.model.CheckInQuestionAnswerModel
import com.alrino.sirirajconnect.data.model.CheckinVerifyResponseModel
import com.alrino.sirirajconnect.data.model.ClinicCodeResponseModel
import com.alrino.sirirajconnect.data.model.UpdateAppointmentModel
import com.alrino.sirirajconnect.data.model.body.AppointmentListBody
import com.alrino.sirirajconnect.data.model.body.CheckInLogBody
import com.alrino.sirirajconnect.data.model.body.CheckinVerifyAnswerBody
import com.alrino.sirirajconnect.data.model.body.CheckinVerifyBody
import com.alrino.sirirajconnect.data.model.body.CheckinVerifyQuestionBody
import com.alrino.sirirajconnect.data.model.body.ClinicCodeResponseBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.FragmentUpComingAppointmentBinding
import com.alrino.sirirajconnect.databinding.ItemAppointmentListBinding
import com.alrino.sirirajconnect.features.appointment.interfaces.AppointmentDetailInterface
import com.alrino.sirirajconnect.features.menu.BaseFragment
import com.alrino.sirirajconnect.util.CalendarEventUtils
import com.alrino.sirirajconnect.util.ConvertDateManager
import com.alrino.sirirajconnect.util.PermissionUtils
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.view.CustomDialogAppointment

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import pub.devrel.easypermissions.EasyPermissions

import retrofit2.Call

/**
 * CustomDialogAppointment and CancelAppointmentDialog are each handed this fragment and return
 * check-in answers and a cancel remark through the overridden onBtnConfirmClick and
 * onClick(remark). onPermissionsGranted and onPermissionsDenied act only on request code 400.
 */
class UpComingAppointmentFragment : BaseFragment(),
    AppointmentDetailInterface,
    EasyPermissions.PermissionCallbacks,
    CancelAppointmentCallbackListener {

    companion object {
        private const val VIEW_NAME = "AppointmentList"
        /**
         * Stores an empty Bundle and takes no parameters, so the fragment reads no arguments from
         * it.
         */
        fun createFragment(

                           ): UpComingAppointmentFragment {
            val bundle = Bundle()
            val fragment = UpComingAppointmentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Inflated on first access and then kept for the fragment's whole life. onCreateView therefore
     * returns the same root view each time it runs, and the RecyclerView can still carry state
     * from an earlier view.
     */
    private val binding by lazy {
        FragmentUpComingAppointmentBinding.inflate(layoutInflater)
    }
    /**
     * Registered in onViewCreated and used by saveCalendarEvent, which runs from onResume after
     * the view exists. Its result callback either enqueues the calendar worker or reports each
     * refused permission.
     */
    private lateinit var requestPermissionLauncherCalendar: ActivityResultLauncher<Array<String>>
    /**
     * Row whose Cancel button was tapped. onClick(remark) builds the cancel request from it and
     * clears it once the request is sent, so a remark with no row produces a request with a null
     * id and type.
     */
    var currentCancelAppointment: AppointmentModel? = null
    /**
     * Holds the check-in window from the latest config: startCheckinTime comes from the first
     * condition and checkinefore from the second. It stays null until the first config arrives,
     * and until then bind passes empty strings to the window check.
     */
    private var objectAllDateTime: ObjectAllDateTime? = null
    private var allAppointmentModel: List<AppointmentModel>? = null
    /**
     * Built by the check-in button from the HN and the appointment id. The verify observer passes
     * it with !! to loadGetCheckInLog, so a verify response must only follow a check-in tap.
     */
    private var checkInLogBody: CheckInLogBody? = null
    /**
     * These check-in fields are copied from the tapped row before any request starts. The question
     * dialog calls onBtnConfirmClick with answers only, so the verify request has to be rebuilt
     * from these stored values.
     */
    private var checkInAppointmentId = ""
    private var checkInAppointmentDate: String = ""
    private var checkInAppointmentTime: String = ""
    private var checkInClinicCode: String = ""
    private var checkInDoctor: String = ""
    /**
     * Set by the check-in log observer when the status is Pending. The config observer then shows
     * msgCheckInPending once the fresh config arrives; a null or Fail status clears the flag.
     */
    private var msgCheckInPending: String? = null
    private var isPendingCheckIn: Boolean = false
    /**
     * Row of the current check-in. It supplies the clinic code for loadGetClinicCodeResponse and
     * the date and time for the pending window check.
     */
    private var currentAppointmentModel: AppointmentModel? = null


    /**
     * Each LiveData is filled with postValue from a network callback and read by an observer bound
     * to viewLifecycleOwner. Observers run only while the view lifecycle is at least started, and
     * a newly registered observer receives the latest value.
     */
    private val checkInConfigLiveData = MutableLiveData<CheckInConfigModel>()
    private val appointmentListLiveData = MutableLiveData<AppointmentListResponse>()
    private val checkInVerifyLiveData = MutableLiveData<CheckinVerifyResponseModel>()
    private val checkInLogModelLiveData = MutableLiveData<CheckInLogModel>()
    private var upComingAppointmentAdapter: UpComingAppointmentAdapter? = null



    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Returns the lazily created binding root; inflater and container are not used here.
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.trackScreenName(requireActivity(), AnalyticsScreenNames.APPOINTMENT_UPCOMING_LIST)
        // A fresh adapter is created on each onViewCreated and replaces the old one on the reused
        // RecyclerView.
        upComingAppointmentAdapter = UpComingAppointmentAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The binding is reused when the view is recreated, so the same RecyclerView may
            // already hold the decoration; adding it again would double the spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(getItemDecoration())
            }
            adapter = upComingAppointmentAdapter
        }

        // Callback for the calendar permission request. When PermissionUtils accepts the result,
        // the calendar worker is queued for the stored HN. Otherwise every permission that came
        // back false is passed to setNotAllow with the appointment tag.
        requestPermissionLauncherCalendar =
                registerForActivityResult(
                        ActivityResultContracts.RequestMultiplePermissions()
                ) { isGranted: Map<String, Boolean> ->
                    val isOk: Boolean = PermissionUtils.checkGrantedCalendar(isGranted)
                    if (isOk) {
                        SaveCalendarEventWorker.enqueue(requireContext(), StoreData.getHnNo(requireContext()))
                    } else {
                        // filter then map runs only for its side effect; the mapped list is
                        // discarded.
                        isGranted.filter { !it.value }.map {
                            PermissionUtils.setNotAllow(requireActivity(), it.key, "appointment")
                        }
                    }
                }
        // Turns a fresh config into the check-in window and refreshes every row so check-in
        // buttons are re-evaluated. It also finishes a pending check-in by showing its message
        // when the row is inside the window.
        checkInConfigLiveData.observe(viewLifecycleOwner) { checkInConfigModel ->
            if (checkInConfigModel != null) {
                val checkinConditions = checkInConfigModel.checkinCondition
                var startCheckInTime: String? = null
                var endCheckInTime: String? = null
                // getOrNull leaves the start time null when the condition list is empty, and the
                // end time null when it has fewer than two entries. bind later turns null into an
                // empty string.
                val index1 = 0
                if (checkinConditions != null) {
                    startCheckInTime = checkinConditions.getOrNull(index1)?.value
                }
                val index2 = 1
                if (checkinConditions != null) {
                    endCheckInTime = checkinConditions.getOrNull(index2)?.value
                }
                // Only the two window values are read back; the appointment date and time are left
                // blank because each row supplies its own.
                objectAllDateTime = ObjectAllDateTime().apply {
                    appoitmentDate = ""
                    appointmentTime = ""
                    startCheckinTime = startCheckInTime
                    checkinefore = endCheckInTime
                }
                // Rows decide check-in button visibility during bind, so without this refresh the
                // list would keep buttons decided by the previous window.
                upComingAppointmentAdapter?.notifyDataSetChanged()
                // Reached after a Pending log status triggered loadGetCheckInConfig. The dialog
                // appears only when AppointmentUtility.isTimeForAppoint returns 0 for the
                // remembered row, and isPendingCheckIn is left set either way.
                if (isPendingCheckIn) {
                    if (AppointmentUtility.isTimeForAppoint(
                                    startCheckInTime,
                                    currentAppointmentModel?.time,
                                    currentAppointmentModel?.date,
                                    endCheckInTime
                            ) == 0
                    ) {
                        showCustomAlertDialog(msgCheckInPending)
                    }
                }
            }
        }
        // Shows the list only for a non-null response with code 200; any other code or a null
        // value shows the empty container.
        appointmentListLiveData.observe(viewLifecycleOwner) { results ->
            if (results != null && results.code == 200) {
                if (results.appointmentModelList.size > 0) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.emptyContainer.visibility = View.GONE
                    // Keeps Active, Confirm and CheckIn rows only when their sub-status is
                    // Success, and keeps Postpone rows whatever their sub-status. Request and
                    // Cancel rows never pass. If nothing survives, setData switches back to the
                    // empty container.
                    val filterAppointments = results.appointmentModelList.filter { (it.appointmentStatus == AppointmentStatus.Active && it.appointmentSubStatus == AppointmentSubStatus.Success) ||
                            (it.appointmentStatus == AppointmentStatus.Postpone) ||
                            (it.appointmentStatus == AppointmentStatus.Confirm && it.appointmentSubStatus == AppointmentSubStatus.Success) ||
                            (it.appointmentStatus == AppointmentStatus.CheckIn && it.appointmentSubStatus == AppointmentSubStatus.Success)
                    }
                    upComingAppointmentAdapter?.setData(filterAppointments)

                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyContainer.visibility = View.VISIBLE
                }
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.emptyContainer.visibility = View.VISIBLE
            }
        }
        // A verify counts as successful only when messageCode is 200 and isMessageStatus is true.
        // Success moves on to the check-in log and failure shows messageDescription; both send
        // analytics event 054 with the outcome.
        checkInVerifyLiveData.observe(viewLifecycleOwner) { result ->
            if (result.messageCode == 200 && result.isMessageStatus) {
                // checkInLogBody is set by the check-in button before the question request that
                // leads here, so the !! holds on that path.
                loadGetCheckInLog(checkInLogBody!!);

                val gAnalytic: GAnalytic = GAnalytic(requireContext());
                gAnalytic.sendAnalyticCR2WithUserId(
                        "054",
                        "AppointmentList",
                        "status:success"
                );
            } else {
                showAlertMessage(result.messageDescription)
                val gAnalytic: GAnalytic = GAnalytic(requireContext());
                gAnalytic.sendAnalyticCR2WithUserId(
                        "054",
                        "AppointmentList",
                        "status:fail"
                );
            }
        }
        // Acts on the check-in status. The regexes must match the whole string and are
        // case-sensitive, so only the exact words null (as text), Pending, Success and Fail are
        // handled, and any other value does nothing. null and Fail clear the pending flag and ask
        // whether the clinic allows check-in. Pending stores the message and reloads the config so
        // its observer can show it. Success only hides the progress indicator.
        checkInLogModelLiveData.observe(viewLifecycleOwner) { checkinLogResponseModel ->
            val checkinStatus = checkinLogResponseModel.checkinStatus
            val messageDescription = checkinStatus.messageDescription
            // A missing messageStatus throws here before any branch runs.
            val messageStatus = checkinStatus.messageStatus!!


            when {
                "null".toRegex().matches(messageStatus) -> {
                    isPendingCheckIn = false
                    loadGetClinicCodeResponse(ClinicCodeResponseBody().apply {
                        clinic_code = currentAppointmentModel?.clinicCode
                    })
                }
                "Pending".toRegex().matches(messageStatus) -> {
                    isPendingCheckIn = true
                    msgCheckInPending = messageDescription
                    hud?.dismiss()
                    loadGetCheckInConfig()
                }
                "Success".toRegex().matches(messageStatus) -> {
                    hud?.dismiss()

                }
                "Fail".toRegex().matches(messageStatus) -> {
                    isPendingCheckIn = false
                    loadGetClinicCodeResponse(ClinicCodeResponseBody().apply {
                        clinic_code = currentAppointmentModel?.clinicCode
                    })
                }
            }
        }
    }
    /**
     * Reloads on every resume, including returns from the detail and postpone screens, so changes
     * made there appear in the list.
     */
    override fun onResume() {
        super.onResume()
        loadData()

    }

    /**
     * Queues the calendar worker at once when both calendar permissions are held. Otherwise it
     * asks for them through the launcher, but only while StoreData's appointment calendar flag is
     * true; when the flag is false nothing happens.
     */
    private fun saveCalendarEvent() {
            val perms =
                arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
                SaveCalendarEventWorker.enqueue(requireContext(), StoreData.getHnNo(requireContext()))
            } else {
                if (StoreData.getIsShowPermissionCalendarAppointment(requireContext())) {
                    PermissionUtils.checkPermissionAllow(
                            requireActivity(),
                            requestPermissionLauncherCalendar,
                            perms,
                            "appointment"
                    )

                }

            }
    }
    /**
     * Every code is logged, but only request code 400 triggers a calendar resync. The resync runs
     * in lifecycleScope, so it is cancelled with the fragment.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Logger.i("onPermissionsGranted $requestCode")

        if (requestCode == 400) {

            lifecycleScope.launch {
                checkForUpdateCalendar(allAppointmentModel)
            }
        }
    }

    /**
     * Request code 400 shows the permission-denied toast; other codes are ignored.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

        if (requestCode == 400) {
            Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Config is requested before the list and the calendar, but the calls are asynchronous, so the
     * list may arrive before the check-in window. When the config comes, its observer's
     * notifyDataSetChanged rebinds the rows.
     */
    private fun loadData() {
        loadGetCheckInConfig()
        loadAppointmentList()
        saveCalendarEvent()
    }


    /**
     * Sends a confirm or cancel update. On status true, a cancel shows the success dialog and
     * switches the parent AppointmentFragment to its cancel tab; the as? cast skips the switch for
     * any other parent. A confirm shows the server message, and both cases reload the data. Status
     * false shows the message, and a null response or transport error shows the network error
     * dialog.
     */
    private fun updateAppointment(req: UpdateAppointmentModel.Req, isCancelAppointment: Boolean) {
        if (hud?.isShowing == false) {
            hud?.show()
        }

        AppointmentConnectionManager(requireContext(), true).updateAppointment(req,
                object : OnCallbackListener<UpdateAppointmentModel.Res, UpdateAppointmentModel.Res> {
                    override fun onResponse(call: Call<UpdateAppointmentModel.Res>?, response: UpdateAppointmentModel.Res?) {
                        hud?.dismiss()
                        // Stops after hiding the progress indicator when the fragment is detached,
                        // because getString, requireParentFragment and loadData need an attached
                        // fragment.
                        if (!isAdded) return
                        if (response != null) {
                            if (response.status) {
                                if (isCancelAppointment) {
                                    isCancelSuccessDialogAlertMessage(getString(R.string.appointment_cancel_success_text_dialog))
                                    (requireParentFragment() as? AppointmentFragment)?.updateAppointmentTab(
                                            AppointmentFragment.AppointmentListTab.CancelAppointment
                                    )
                                } else {
                                    showAlertMessage(response.message)
                                }

                                loadData()
                            } else {
                                showAlertMessage(response.message)
                            }

                        } else {
                            // A response that is null is treated the same as a transport failure.
                            lossConnection()
                        }
                    }

                    override fun onBodyError(responseBodyError: ResponseBody?) {
                        lossConnection()
                    }

                    override fun onBodyErrorIsNull() {
                        lossConnection()
                    }

                    override fun onRequestError(msgError: String) {
                        showAlertMessage(msgError)
                    }

                    override fun onFailure(t: Throwable?) {
                        lossConnection()
                    }

                    // A token expiry hides the indicator and shows the duplicate-login dialog only
                    // when a context is still available.
                    override fun onTokenExpire(msg: String?) {
                        hud?.dismiss()
                        context?.let { Utility(it).showDuplicateLoginDialog(msg) }
                    }
                })
    }

    /**
     * Rewrites the calendar from the given list. Both calendar permissions are required, deleteAll
     * runs first, and then each row is inserted with the reminder offset that matches its stored
     * alert label. A label that matches none of the nine options leaves that row out, so it is
     * absent after the delete.
     */
    private fun checkForUpdateCalendar(appointmentList: List<AppointmentModel>?) {
        // Offsets are in milliseconds: 15 minutes gives 15 × 60000 = 900000, one day is 60000 × 60
        // × 24 = 86400000, and 7 days gives 604800000.
        val minute: Long = 60000 // 1 minute in milliseconds
        val hour: Long = minute * 60
        val day: Long = hour * 24

        // A null or empty list returns before deleteAll, so existing calendar events are kept.
        if (appointmentList.isNullOrEmpty()) {
            return
        }


        // Syncing is skipped when WRITE_CALENDAR or READ_CALENDAR is denied, as it needs both.
        if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_CALENDAR
                ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_CALENDAR
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            // no calendar permission, nothing to sync
        } else {
            // Re-checked before the delete and again for each row, because requireActivity,
            // requireContext and getString throw once the fragment is detached. If the fragment
            // leaves mid-loop, the remaining rows are skipped after the delete has already run.
            if (isAdded && isVisible) {

                CalendarEventUtils.with(requireActivity()).deleteAll()

                for (data in appointmentList) {
                    if (isAdded && isVisible) {
                        val dbAdapter = DBAdapter(requireContext())
                        // The label is looked up by alertId, with 0 used when alertId is null; the
                        // database adapter is opened and closed for each row.
                        val alertAppointment = dbAdapter.getAlertAppointment(data.alertId ?: 0)
                        dbAdapter.close()
                        // The stored label is compared with string resources in the current
                        // language, so it must equal that resource text exactly for a reminder to
                        // be inserted.
                        when (alertAppointment) {
                            getString(R.string.lbl_5_mins) -> {
                                CalendarEventUtils.with(requireActivity()).insertOrUpdate(data, minute * 5)
                            }
                            getString(R.string.lbl_15_mins) -> {
                                CalendarEventUtils.with(requireActivity()).insertOrUpdate(data, minute * 15)
                            }
                            getString(R.string.lbl_30_mins) -> {
                                CalendarEventUtils.with(requireActivity()).insertOrUpdate(data, minute * 30)
                            }
                            getString(R.string.lbl_1_hour) -> {
                                CalendarEventUtils.with(requireActivity()).insertOrUpdate(data, hour * 1)
                            }
                            getString(R.string.lbl_2_hour) -> {
                                CalendarEventUtils.with(requireActivity()).insertOrUpdate(data, hour * 2)
                            }
                            getString(R.string.lbl_1_day) -> {
                                CalendarEventUtils.with(requireActivity()).insertOrUpdate(data, day * 1)
                            }
                            getString(R.string.lbl_2_day) -> {
                                CalendarEventUtils.with(requireActivity()).insertOrUpdate(data, day * 2)
                            }
                            getString(R.string.lbl_4_day) -> {
                                CalendarEventUtils.with(requireActivity()).insertOrUpdate(data, day * 4)
                            }
                            getString(R.string.lbl_7_day) -> {
                                CalendarEventUtils.with(requireActivity()).insertOrUpdate(data, day * 7)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the check-in window config and posts it to checkInConfigLiveData. The indicator is
     * hidden on a non-null response; errors go through lossConnection or showAlertMessage.
     */
    private fun loadGetCheckInConfig() {
        if (hud?.isShowing == false) {
            hud?.show()
        }

        AppointmentConnectionManager(requireContext(), true).callGetCheckInConfig(object : OnCallbackListener<CheckInConfigModel, CheckInConfigModel> {
            override fun onResponse(call: Call<CheckInConfigModel>?, response: CheckInConfigModel?) {
                if (response != null) {
                    checkInConfigLiveData.postValue(response)
                    hud?.dismiss()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()

            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onRequestError(msgError: String?) {
                showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                hud?.dismiss()
                context?.let { Utility(it).showDuplicateLoginDialog(msg) }
            }
        })
    }

    /**
     * Requests appointments for the HN stored in StoreData. Every error path except token expiry
     * first swaps to the empty container, so a failed load hides the previous list before the
     * alert.
     */
    private fun loadAppointmentList() {
        if (hud?.isShowing == false) {
            hud?.show()
        }
        val hnNo = StoreData.getHnNo(requireContext())
        val appointmentListBody = AppointmentListBody(hnNo)

        AppointmentConnectionManager(requireContext(), true).callGetAppointmentList(appointmentListBody, object : OnCallbackListener<AppointmentListResponse, AppointmentListResponse> {
            override fun onResponse(call: Call<AppointmentListResponse>?, response: AppointmentListResponse?) {
                hud?.dismiss()
                if (response != null) {
                    appointmentListLiveData.postValue(response)
                };
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyContainer.visibility = View.VISIBLE
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                binding.recyclerView.visibility = View.GONE
                binding.emptyContainer.visibility = View.VISIBLE
                lossConnection()
            }

            override fun onRequestError(msgError: String?) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyContainer.visibility = View.VISIBLE
                showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyContainer.visibility = View.VISIBLE
                lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                hud?.dismiss()
                context?.let { Utility(it).showDuplicateLoginDialog(msg) }
            }
        })
    }

    /**
     * Sends the check-in answers. A non-null response goes to checkInVerifyLiveData, and a null
     * one is reported as a lost connection.
     */
    private fun loadGetCheckInVerify(checkinVerifyBody: CheckinVerifyBody) {
        if (hud?.isShowing == false) {
            hud?.show()
        }

        AppointmentConnectionManager(requireContext(), true).callGetCheckinVerify(checkinVerifyBody, object : OnCallbackListener<CheckinVerifyResponseModel, CheckinVerifyResponseModel> {
            override fun onResponse(call: Call<CheckinVerifyResponseModel>?, response: CheckinVerifyResponseModel?) {
                hud?.dismiss()
                if (response != null) {
                    checkInVerifyLiveData.postValue(response);
                } else {
                    lossConnection()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onRequestError(msgError: String?) {
                showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                hud?.dismiss()
                context?.let { Utility(it).showDuplicateLoginDialog(msg) }
            }
        })
    }

    /**
     * Fetches the check-in status for the body built by the check-in button. The result is posted
     * before the indicator is hidden, and the observer may show the indicator again through the
     * clinic-code or config requests.
     */
    private fun loadGetCheckInLog(checkInLogBody: CheckInLogBody) {
        Log.d("JSON", Gson().toJson(checkInLogBody))
        if (hud?.isShowing == false) {
            hud?.show()
        }

        AppointmentConnectionManager(requireContext(), true).callGetCheckinLog(checkInLogBody, object : OnCallbackListener<CheckInLogModel, CheckInLogModel> {
            override fun onResponse(call: Call<CheckInLogModel>?, response: CheckInLogModel?) {
                if (response != null) {
                    checkInLogModelLiveData.postValue(response)
                } else {
                    lossConnection()
                }
                hud?.dismiss()
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()

            }

            override fun onBodyErrorIsNull() {
                lossConnection()

            }

            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                hud?.dismiss()
                context?.let { Utility(it).showDuplicateLoginDialog(msg) }
            }
        })
    }

    /**
     * Asks whether the row's clinic allows check-in. A true isAllowCheckin reloads the config and
     * keeps the indicator up until that call answers. False, or a null response, hides the
     * indicator and ends the flow.
     */
    private fun loadGetClinicCodeResponse(clinicCodeResponseBody: ClinicCodeResponseBody) {
        if (hud?.isShowing == false) {
            hud?.show()
        }

        AppointmentConnectionManager(requireContext(), true).callGetClinicCodeResponse(clinicCodeResponseBody, object : OnCallbackListener<ClinicCodeResponseModel, ClinicCodeResponseModel> {
            override fun onResponse(call: Call<ClinicCodeResponseModel>?, response: ClinicCodeResponseModel?) {
                if (response?.isAllowCheckin == true) {
                    loadGetCheckInConfig()
                } else {
                    hud?.dismiss()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()

            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onRequestError(msgError: String) {
                showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                hud?.dismiss()
                context?.let { Utility(it).showDuplicateLoginDialog(msg) }
            }
        })
    }

    /**
     * Fetches the check-in questionnaire. For a code 200 response with status true, it opens
     * CustomDialogAppointment with the questions, whose confirm comes back in onBtnConfirmClick.
     * When there are no questions, it sends the verify request straight away with an empty
     * question list. Other codes show the server message.
     */
    private fun loadQuestionAnswer(appointmentId: String, time: String, clinicCode: String, doctor: String) {
        if (hud?.isShowing == false) {
            hud?.show()
        }

        AppointmentConnectionManager(requireContext(), true).callGetQuestionAnswer(object : OnCallbackListener<CheckInQuestionAnswerModel, CheckInQuestionAnswerModel> {
            override fun onResponse(call: Call<CheckInQuestionAnswerModel>?, response: CheckInQuestionAnswerModel?) {
                hud?.dismiss()
                if (response != null) {
                    if (response.code == 200 && response.status) {
                        if (response.checkinQuestionLists.isNotEmpty()) {
                            val listQuestionAnswer = response.checkinQuestionLists
                            CustomDialogAppointment(requireContext(), this@UpComingAppointmentFragment, listQuestionAnswer).show()
                        } else {
                            val hnNo = StoreData.getHnNo(requireContext())
                            val language = StoreData.getUserLanguage(requireContext())
                            var appointmentDate = Date()
                            // The stored date is parsed with SimpleDateFormat's default locale
                            // pattern. When it does not fit, the ParseException is swallowed and
                            // today's date is sent instead; the result is reformatted as
                            // MM/dd/yyyy.
                            try {
                                appointmentDate = SimpleDateFormat().parse(checkInAppointmentDate)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                            val sdf = SimpleDateFormat("MM/dd/yyyy")
                            val checkinVerifyBody = CheckinVerifyBody(
                                    hnNo,
                                    language,
                                    appointmentId,
                                    sdf.format(appointmentDate),
                                    time,
                                    clinicCode,
                                    doctor,
                                    ArrayList<CheckinVerifyQuestionBody>()
                            )
                            loadGetCheckInVerify(checkinVerifyBody)
                        }
                    } else {
                        ScbAlert(requireContext()).alertWithMessageDialog(response.message)
                    }
                } else {
                    lossConnection()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()

            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onRequestError(msgError: String?) {
                showAlertMessage(msgError)
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }

            override fun onTokenExpire(msg: String?) {
                hud?.dismiss()
                context?.let { Utility(it).showDuplicateLoginDialog(msg) }
            }
        })
    }

    /**
     * Builds a new decoration on every call; onViewCreated adds it only when the RecyclerView has
     * none.
     */
    private fun getItemDecoration(): RecyclerView.ItemDecoration {
        return UpComingAppointmentItemDecoration(requireContext())
    }

    /**
     * Asks the user to confirm the appointment. OK sends a confirm update for the row with its
     * type, the stored HN and an empty remark; the cancel button does nothing.
     */
    private fun showConfirmPermission(data: AppointmentModel) {
        ScbAlert(requireContext()).apply {
            alertTwoButtonDialogWithActionPermission(
                    getString(R.string.text_telemed_confirm_appointment_dialog_th),
                    "ใช่",
                    "ไม่ใช่",
            )
            setOnOkClickListener {
                val req = UpdateAppointmentModel.Req().apply {
                    appointmentId = data.appointmentId
                    updateAppointmentStatus = "confirm"
                    typeOfAppointment = data.type
                    hnNo = StoreData.getHnNo(requireContext())
                    remark = ""
                }
                updateAppointment(req, false)
            }
            setOnCancelClickListener {

            }
        }
    }


    /**
     * Acts only while the fragment is added and visible: it hides the indicator and shows the
     * network error dialog. Otherwise the call does nothing, and the indicator is left as it is.
     */
    private fun lossConnection() {
        if (isAdded && isVisible) {
            hud?.dismiss();
            ScbAlert(requireContext()).networkErrorDialog()
        }
    }

    /**
     * A null message is passed to the dialog as an empty string rather than skipped.
     */
    private fun showAlertMessage(msg: String?) {
        if (isAdded && isVisible) {
            hud?.dismiss()
            ScbAlert(requireContext()).alertWithMessageDialog(msg ?: "")
        }
    }

    /**
     * Used after a successful cancel; it shows the text through alertListenerDialog instead of the
     * plain message dialog.
     */
    private fun isCancelSuccessDialogAlertMessage(msg: String) {
        if (isAdded && isVisible) {
            hud?.dismiss()
            ScbAlert(requireContext()).alertListenerDialog(msg)
        }
    }

    /**
     * Splits the message on | into two texts: for "A|B|C" the dialog shows A and B and ignores C.
     * A message without |, or an empty one, shows nothing. setCancelable(false) is applied, and
     * the dialog's button reloads the appointment list.
     */
    private fun showCustomAlertDialog(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            val dialogText = msg.split("|").toTypedArray()
            if (dialogText.size >= 2) {
                // แสดง dialog
                AlertOneButtonTwoTextDialog(
                        requireContext(),
                        dialogText[0],
                        dialogText[1],
                        "ตกลง",
                        object : AlertClickListener {
                            override fun onClick() {
                                loadAppointmentList()
                            }
                        }
                ).apply {
                    setCancelable(false)
                }.show()
            }
        }
    }


    /**
     * Returns 0 when now is inside the window, -1 when it is too early, 1 when it is too late, and
     * 999 when the window start is after its end. The window opens at startTime and closes (rgTime
     * - 1) minutes before apmTime. For example, startTime "07:00", apmTime "09:00" and rgTime "30"
     * give a window from 07:00 to 08:31, with both ends inclusive. A non-numeric rgTime returns 1,
     * as unparsable dates and times do.
     */
    private fun isTimeForAppoint(startTime: String, apmTime: String, apmDate: String, rgTime: String): Int {
        // Dates are compared by day. Formatting now with dd/MM/yyyy and parsing it back gives
        // today at midnight, which is compared with apmDate parsed the same way, so apmDate must
        // use that pattern.
        val sDate = SimpleDateFormat("dd/MM/yyyy")
        val currentDate = sDate.format(Date())
        var intMin = rgTime.toIntOrNull() ?: return 1
        intMin -= 1
        try {
            // get current date
            val currentDateTime = sDate.parse(currentDate)
            // get appointment start date
            val strApmDate = sDate.parse(apmDate)
            // get starting and ending point of checkin determining
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")
            // The window ends are built by joining apmDate with each time, so both times need the
            // HH:mm form or the ParseException path returns 1.
            val startCheckTime = sdf.parse("$apmDate $startTime")
            val endCheckTime = sdf.parse("$apmDate $apmTime")
            val cStartCheck = Calendar.getInstance()
            cStartCheck.time = startCheckTime
            val cEndCheck = Calendar.getInstance()
            cEndCheck.time = endCheckTime
            cEndCheck.add(Calendar.MINUTE, -intMin)
            // Only an appointment dated today is checked against the clock. A later date gives -1
            // and an earlier one gives 1 without looking at the times.
            return if (strApmDate!!.compareTo(currentDateTime) == 0) {
                // check only appointment on today
                // get system time
                val tz = TimeZone.getTimeZone("Asia/Bangkok")
                // Hour and minute come from Asia/Bangkok and are placed on today's calendar in the
                // default zone with seconds and milliseconds zeroed. The check therefore works in
                // whole minutes: 08:31:45 Bangkok time counts as 08:31 and still falls inside the
                // window from the example above.
                val cal = Calendar.getInstance(tz)
                val mHour = cal[Calendar.HOUR_OF_DAY]
                val mMinute = cal[Calendar.MINUTE]
                val cfrTime = Calendar.getInstance()
                cfrTime[Calendar.HOUR_OF_DAY] = mHour
                cfrTime[Calendar.MINUTE] = mMinute
                cfrTime[Calendar.SECOND] = 0
                cfrTime[Calendar.MILLISECOND] = 0
                val systemCheckTime = cfrTime.time
                var checkinstatus = 999
                // When the window start is after its adjusted end, the result stays 999. Equal
                // times give a one-minute window.
                if (isStartTimeLessThanEndTime(cStartCheck.time, cEndCheck.time)) {
                    val compareHour1 = systemCheckTime.compareTo(cStartCheck.time)
                    val compareHour2 = systemCheckTime.compareTo(cEndCheck.time)
                    cEndCheck.time = endCheckTime
                    cEndCheck.add(Calendar.MINUTE, -rgTime.toInt())
                    // The first matching test wins, so a current time equal to the start gives 0,
                    // not -1. -1 means the current time is before the start, and everything else,
                    // being after the end, gives 1.
                    checkinstatus = if (compareHour1 >= 0 && compareHour2 <= 0) {
                        0 //time in range
                    } else if (compareHour1 <= 0 && compareHour2 <= 0) {
                        -1 //not time to appoint
                    } else {
                        1 // time late
                    }
                }
                checkinstatus
            } else if (currentDateTime!!.compareTo(strApmDate) < 0) {
                // check any appointment later from today
                -1
            } else if (currentDateTime!!.compareTo(strApmDate) > 0) {
                // check any appointment before today
                1
            } else {
                1
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 1
    }

    /**
     * Compares with Date's compareTo, so equal instants count as a valid window.
     */
    private fun isStartTimeLessThanEndTime(startTime: Date, endTime: Date): Boolean {
        return startTime <= endTime
    }

    /**
     * Maps the window result to a log message only; it changes no state and no view.
     */
    private fun checkInAppointment(appointmentDate: String, appointmentTime: String, startCheckInTime: String, checkInBefore: String) {
        val checkinstatus = isTimeForAppoint(startCheckInTime, appointmentTime, appointmentDate, checkInBefore)
        when (checkinstatus) {
            0 -> {
                Log.d("isTimeForAppoint", "time in range")
            }
            -1 -> {
                Log.d("isTimeForAppoint", "time not arrive")
                // ยังไม่มาตามนัด ไม่สามารถ checkin
            }
            1 -> {

                Log.d("isTimeForAppoint", "time late")
            }
            999 -> {
                Log.d("checkinstatus999", "cancel loop")
            }
        }
    }

    /**
     * Passes its arguments unchanged to checkInAppointment.
     */
    private fun checkInValidate(appointmentDate: String, appointmentTime: String, startCheckInTime: String, checkInBefore: String) {
        checkInAppointment(appointmentDate, appointmentTime, startCheckInTime, checkInBefore)
    }

    /**
     * Builds the verify request from the dialog's parallel lists and the check-in fields stored at
     * tap time. Index i of listQuestion pairs with index i of listQuestionId, listAnswerId,
     * listAnswerName and listAnswerValue, and each question gets exactly one answer. Any of those
     * lists that is shorter than listQuestion throws IndexOutOfBoundsException. The doctor is sent
     * empty.
     */
    override fun onBtnConfirmClick(listQuestion: List<String>, listAnswer: List<String>, listQuestionId: List<Int>, listAnswerName: List<String>, listAnswerValue: List<String>, listAnswerId: List<Int>) {

        val hnNo = StoreData.getHnNo(requireContext())
        val language = StoreData.getUserLanguage(requireContext())
        val appointmentId = checkInAppointmentId
        val startDate = checkInAppointmentDate
        var myDate = Date()
        try {
            // Uses the same parse as loadQuestionAnswer: a date the default pattern cannot read
            // falls back to today before being formatted as MM/dd/yyyy.
            myDate = SimpleDateFormat().parse(startDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val sdf = SimpleDateFormat("MM/dd/yyyy")
        val tempDate = sdf.format(myDate)
        Log.d("TimeTemp", tempDate)
        val time: String = checkInAppointmentTime
        val clinicCode = checkInClinicCode
        val arrayListQuestion = ArrayList<CheckinVerifyQuestionBody>()
        for (i in listQuestion.indices) {
            val checkinVerifyQuestionBody = CheckinVerifyQuestionBody()
            val questionName = listQuestion[i]
            val questionId = listQuestionId[i]
            checkinVerifyQuestionBody.questionName = questionName
            checkinVerifyQuestionBody.questionId = questionId
            val ArrayListAnswer = ArrayList<CheckinVerifyAnswerBody>()
            val verifyAnswerBody = CheckinVerifyAnswerBody()
            val answerId = listAnswerId[i]
            val answerName = listAnswerName[i]
            val answerValue = listAnswerValue[i]
            verifyAnswerBody.answerId = answerId
            verifyAnswerBody.answerName = answerName
            verifyAnswerBody.answerValue = answerValue
            ArrayListAnswer.add(verifyAnswerBody)
            checkinVerifyQuestionBody.listAnswer = ArrayListAnswer
            arrayListQuestion.add(checkinVerifyQuestionBody)
        }
        // Each question body holds exactly one answer, so index 0 is present.
        for (c in arrayListQuestion) {
            Log.d("JSON", c.listAnswer[0].answerName)
        }
        val checkinVerifyBody = CheckinVerifyBody(
                hnNo,
                language,
                appointmentId,
                tempDate,
                time,
                clinicCode,
                "",
                arrayListQuestion
        )
        Log.d("JSON", Gson().toJson(checkinVerifyBody))
        loadGetCheckInVerify(checkinVerifyBody)
    }

    /**
     * Receives the remark from CancelAppointmentDialog and sends a cancel update for the
     * remembered row. The row is cleared right after the call, before any response, and
     * updateAppointment uses only the request already built.
     */
    override fun onClick(remark: String) {
        val req = UpdateAppointmentModel.Req().apply {
            appointmentId = currentCancelAppointment?.appointmentId
            updateAppointmentStatus = "cancel"
            typeOfAppointment = currentCancelAppointment?.type
            hnNo = StoreData.getHnNo(requireContext())
            this.remark = remark
        }
        updateAppointment(req, true)
        currentCancelAppointment = null
    }

    /**
     * Holds the filtered rows and opens the detail screen on tap. Type OPD goes to
     * AppointmentDetailOPDActivity; every other type, including null, goes to the IPD screen. A
     * null id, title or image is passed as an empty string.
     */
    private inner class UpComingAppointmentAdapter() : RecyclerView.Adapter<UpComingAppointmentFragment.ViewHolder>() {
        private var data: List<AppointmentModel> = emptyList()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpComingAppointmentFragment.ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_appointment_list, parent, false))
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: UpComingAppointmentFragment.ViewHolder, position: Int) {
            holder.bind(data[position])



            holder.itemView.setOnClickListener {
                if (data[position].type == "OPD") {
                    val intent = AppointmentDetailOPDActivity.createIntent(requireContext(), data[position].appointmentId ?: "", data[position].title
                            ?: "", data[position].appointmentImage ?: "")
                    startActivity(intent)
                } else {
                    val intent = AppointmentDetailIPDActivity.createIntent(requireContext(), data[position].appointmentId ?: "", data[position].title
                            ?: "", data[position].appointmentImage ?: "")
                    startActivity(intent)
                }
            }

        }

        /**
         * Also owns the list and empty-view visibility. The observer shows the list before
         * filtering, so a result where every row was filtered out must switch back to the empty
         * container here.
         */
        fun setData(data: List<AppointmentModel>) {

            if (data.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyContainer.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyContainer.visibility = View.GONE
            }

            this.data = data
            notifyDataSetChanged()
        }
    }

    /**
     * Declared inner so bind can use the fragment's resources, context, check-in window and
     * check-in state fields.
     */
    inner class ViewHolder(itemsView: View) : RecyclerView.ViewHolder(itemsView) {
        private val binding: ItemAppointmentListBinding = ItemAppointmentListBinding.bind(itemsView)

        /**
         * Binds one row: the location, status label, OPD or IPD chip, the three action buttons,
         * the date parts, the time and the check-in button are each shown or hidden from the row's
         * fields. Null flags are treated as false.
         */
        @SuppressLint("UseCompatLoadingForColorStateLists")
        fun bind(data: AppointmentModel) {
            binding.appointmentName.text = data.title ?: ""

            if (data.location.isNullOrEmpty()) {
                binding.locationBlackImageView.visibility = View.GONE
                binding.appointmentLocation.visibility = View.GONE
            } else {
                binding.appointmentLocation.visibility = View.VISIBLE
                binding.locationBlackImageView.visibility = View.VISIBLE
                binding.appointmentLocation.text = (data.location)
            }

            // A status with no branch here hides the status text.
            when (data.appointmentStatus) {
                AppointmentStatus.Request -> {
                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_request_th)
                }
                AppointmentStatus.Postpone -> {
                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_postpone_th)
                }
                AppointmentStatus.Active -> {
                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_active_th)
                }
                AppointmentStatus.CheckIn -> {
                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_check_in_th)
                }
                AppointmentStatus.Confirm -> {
                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_confirm_th)
                }
                AppointmentStatus.Cancel -> {
                    binding.appointmentStatusTextTextView.visibility = View.VISIBLE
                    binding.appointmentStatusTextTextView.text = getString(R.string.appointment_type_cancel_th)
                }
                else -> {
                    binding.appointmentStatusTextTextView.visibility = View.GONE
                }
            }

            // Any type other than OPD, including null, gets the IPD label and colour.
            if (data.type == "OPD") {
                binding.appointmentTypeTextView.text = getString(R.string.appointment_detail_opd_status)
                binding.appointmentTypeTextView.backgroundTintList = resources.getColorStateList(R.color.green_14, null)
            } else {
                binding.appointmentTypeTextView.text = getString(R.string.appointment_detail_ipd_status)
                binding.appointmentTypeTextView.backgroundTintList = resources.getColorStateList(R.color.blue_f5, null)
            }


            // The action tab is shown when at least one of the three flags is true, and then each
            // button follows its own flag.
            if (data.cancelButton == true || data.confirmButton == true || data.postponeButton == true) {
                binding.functionTab.visibility = View.VISIBLE
                if (data.cancelButton == true) {
                    binding.cancelAppointment.visibility = View.VISIBLE
                } else {
                    binding.cancelAppointment.visibility = View.GONE
                }
                if (data.confirmButton == true) {
                    binding.confirmAppointment.visibility = View.VISIBLE
                } else {
                    binding.confirmAppointment.visibility = View.GONE
                }
                if (data.postponeButton == true) {
                    binding.postponeAppointment.visibility = View.VISIBLE
                } else {
                    binding.postponeAppointment.visibility = View.GONE
                }


            } else {
                binding.functionTab.visibility = View.GONE
            }

            // An empty date hides the three date views; the divider stays visible in both
            // branches.
            if (data.date.isNullOrEmpty()) {
                binding.appointmentDate.visibility = View.GONE
                binding.appointmentDay.visibility = View.GONE
                binding.appointmentMonth.visibility = View.GONE
                binding.appointmentDivider.visibility = View.VISIBLE

            } else {
                binding.appointmentDate.visibility = View.VISIBLE
                binding.appointmentDay.visibility = View.VISIBLE
                binding.appointmentMonth.visibility = View.VISIBLE
                binding.appointmentDivider.visibility = View.VISIBLE

                binding.appointmentDate.text = ConvertDateManager.with(requireContext()).convertOnlyDayOfWeekTH(data.date)
                binding.appointmentDay.text = ConvertDateManager.with(requireContext()).convertOnlyDateNumber(data.date)
                binding.appointmentMonth.text = ConvertDateManager.with(requireContext()).convertFullMonthTH(data.date)
            }

            // Only OPD rows show the time.
            if (data.type == "OPD") {
                binding.appointmentTime.text = getString(R.string.time_format, data.time)
                binding.appointmentTime.visibility = View.VISIBLE
            } else {
                binding.appointmentTime.visibility = View.GONE
            }
            // The check-in button needs both the row's checkIn flag and a window result of 0.
            // Before any config arrives, the start and end are passed as empty strings.
            if (data.checkIn == true) {
                val startCheckInTime = objectAllDateTime?.startCheckinTime ?: ""
                val appointmentTime = data.time ?: ""
                val appointmentDate = data.date ?: ""
                val endCheckinTime = objectAllDateTime?.checkinefore ?: ""
                if (AppointmentUtility.isTimeForAppoint(startCheckInTime, appointmentTime, appointmentDate, endCheckinTime) == 0) {
                    binding.checkInButton.visibility = View.VISIBLE
                } else {
                    binding.checkInButton.visibility = View.GONE
                }
            } else {
                binding.checkInButton.visibility = View.GONE
            }

            // Opens the postpone screen with the whole row model; the list refreshes through
            // onResume on return.
            binding.postponeAppointment.setOnClickListener {
                startActivity(PostponeAppointmentActivity.createIntent(requireContext(), data))
            }
            // The tapped row is remembered before the dialog opens, since the remark comes back in
            // onClick(remark) with no row attached.
            binding.cancelAppointment.setOnClickListener {
                AnalyticsUtils.trackScreenName(requireActivity(), AnalyticsScreenNames.APPOINTMENT_CANCEL)
                currentCancelAppointment = data
                CancelAppointmentDialog.Builder(requireContext())
                        .setCancelCallbackListener(this@UpComingAppointmentFragment)
                        .setConfirmListener { it?.let(DismissCancelAppointmentDialog) }
                        .setCancelListener { it?.let(ResetCurrentCancelAppointment(this@UpComingAppointmentFragment)) }
                        .show()
            }
            binding.confirmAppointment.setOnClickListener {
                AnalyticsUtils.trackScreenName(requireActivity(), AnalyticsScreenNames.APPOINTMENT_CONFIRM)
                showConfirmPermission(data)
            }

            // Starts check-in: it stores the row and its fields for later steps, builds the log
            // body the verify observer needs, and then fetches the questions with an empty doctor.
            // Analytics event 053 is sent as soon as the request starts, before any answer.
            binding.checkInButton.setOnClickListener {
                currentAppointmentModel = data
                checkInAppointmentId = data.appointmentId ?: ""
                checkInAppointmentTime = data.time ?: ""
                checkInAppointmentDate = data.date ?: ""
                checkInDoctor = ""
                checkInClinicCode = data.clinicCode ?: ""
                AnalyticsUtils.trackScreenName(requireActivity(), AnalyticsScreenNames.APPOINTMENT_CHECK_IN)
                val hnNo = StoreData.getHnNo(requireContext())

                checkInLogBody = CheckInLogBody(
                        hnNo,
                        data.appointmentId
                )

                loadQuestionAnswer(data.appointmentId ?: "", data.time ?: "", data.clinicCode ?: "", "")
                val analytics = GAnalytic(requireContext())
                analytics.sendAnalyticCR2WithUserId(
                        "053",
                        "AppointmentList",
                        ""
                )

            }
        }
    }

    /**
     * Gives every item the horizontal space on both sides and a quarter space above and below, so
     * two neighbours are separated by twice the quarter space. The sizes are read once, when the
     * decoration is built.
     */
    class UpComingAppointmentItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val paddingVertical: Int = context.resources.getDimensionPixelSize(R.dimen.space_quarter)
        private val paddingHorizontal: Int = context.resources.getDimensionPixelSize(R.dimen.space)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.apply {
                left = paddingHorizontal
                right = paddingHorizontal
                top = paddingVertical
                bottom = paddingVertical
            }
        }
    }
}
