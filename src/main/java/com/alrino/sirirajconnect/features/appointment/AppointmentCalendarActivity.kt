/*
 * Shows a patient's appointments on a month calendar with a list below it, loaded once from the
 * appointment service for the value StoreData.getHnNo returns. The loaded appointments, minus
 * cancelled ones, are kept in appointmentModelListCalendar. Tapping a day narrows that list into
 * appointmentModelListFromDateSelect, and the filter sheet narrows that day list again into
 * appointmentModelListFromOptionSelect, so the type filter only works after a day list exists.
 * Each narrowed list is shown by handing it to setAppointmentList, which builds a new RecyclerView
 * adapter. After a load, the activity also gets calendar permissions and, on a background
 * coroutine, rewrites device calendar events with reminders read from the local database.
 */
package com.alrino.sirirajconnect.features.appointment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.adapter.AppointmentAdapter
import com.alrino.sirirajconnect.common.adapter.AppointmentListAdapter
import com.alrino.sirirajconnect.common.analytics.GAnalytic
import com.alrino.sirirajconnect.common.constant.AppointmentStatus
import com.alrino.sirirajconnect.common.dialog.CalendarFilterBottomDialog
import com.alrino.sirirajconnect.common.extension.formatDate
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.AppointmentConnectionManager
import com.alrino.sirirajconnect.data.database.DBAdapter
import com.alrino.sirirajconnect.data.model.AppointmentListResponse
import com.alrino.sirirajconnect.data.model.AppointmentModel
import com.alrino.sirirajconnect.data.model.body.AppointmentListBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityAppointmentCalendarBinding
import com.alrino.sirirajconnect.util.CalendarEventUtils
import com.alrino.sirirajconnect.util.PermissionUtils
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import com.alrino.sirirajconnect.view.calendar.models.DayMarker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Uses the inherited hud as the loading indicator; every path that ends a request dismisses it.
 */
class AppointmentCalendarActivity : AuthorizedActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every view reference
     * goes through this binding.
     */
    private val binding by lazy { ActivityAppointmentCalendarBinding.inflate(layoutInflater) }

    private var adapter: AppointmentAdapter? = null
    /**
     * Replaced with a new instance on every setAppointmentList call that has at least one
     * appointment.
     */
    var appointmentListAdapter: AppointmentListAdapter? = null
    /**
     * Null until the first successful load. It is the single source for day selection, day markers
     * and the device calendar sync.
     */
    private var appointmentModelListCalendar: MutableList<AppointmentModel>? = null
    /**
     * Reused rather than reallocated: each day tap clears and refills it, and the option filter
     * always reads from it, so a filter applies to the last tapped day.
     */
    private val appointmentModelListFromDateSelect: MutableList<AppointmentModel> = mutableListOf()
    /**
     * The same instance is handed to the adapter, so the shown list and this field are one object
     * until the next filter clears and refills it.
     */
    private val appointmentModelListFromOptionSelect: MutableList<AppointmentModel> = mutableListOf()

    /**
     * Assigned in onCreate before initComponents, so any adapter built later finds it set; reading
     * it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var objectAllDateTime : ObjectAllDateTime

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started. When checkGrantedCalendar accepts the result map, the sync runs on
     * GlobalScope's default dispatcher, off the main thread.
     */
    private val calendarPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                if (PermissionUtils.checkGrantedCalendar(permissions)) {
                    GlobalScope.launch {
                        // Takes every loaded appointment from appointmentModelListCalendar, not
                        // only the entries currently shown in the list adapter.
                        checkForUpdateCalendar(appointmentModelListCalendar)
                    }
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)

        objectAllDateTime = ObjectAllDateTime()

        initComponents()

        // The toolbar "more" text opens the OPD/IPD filter sheet.
        binding.tvMoreToolbar.setOnClickListener { onSelectOptions() }
    }

    private fun initComponents() {
        // The day click listener is attached before setUI can start the network load.
        initCalendar()
        setUI()
    }

    private fun initCalendar(){

        // The calendar opens with today selected, passed as a yyyy-MM-dd string, with holidays
        // hidden and the focus marker in colorPrimary.
        binding.calendarView.setFrom(enableHoliday = false, enableShowCurrentDay = true, enableSelectCurrentDay = true, selectedDate = Calendar.getInstance().time.formatDate("yyyy-MM-dd"), focusMarkerColor = R.color.colorPrimary)
        // Only the tapped timestamp and its container view are used. The list is refreshed before
        // the focus moves to the tapped cell.
        binding.calendarView.setDayClickListener { _, timeStamp, _, container, _ , _->
            setAppointmentListFromSelect(timeStamp)
            binding.calendarView.setFocusView(container)
        }

    }

    /**
     * Turns the timestamp into a zero-padded dd/MM/yyyy string and keeps appointments whose date
     * string is exactly equal to it. For example, day 5 of month 3 gives a string starting
     * "05/03/". AppointmentModel.date must use the same pattern to match.
     */
    private fun setAppointmentListFromSelect(timeStamp : Long){
        val currentSelectDate = getDate(timeStamp)

        // With nothing loaded, or an empty load, the tap does nothing, and the previous list stays
        // on screen.
        if(appointmentModelListCalendar != null && appointmentModelListCalendar?.size != 0){

            if(appointmentModelListFromDateSelect.size != 0){
                this.appointmentModelListFromDateSelect.clear()
            }

            appointmentModelListCalendar?.forEach{dateCal->

                if(dateCal.date == currentSelectDate){
                    appointmentModelListFromDateSelect.add(dateCal)
                }

            }

            // When no appointment falls on the day, the empty list reaches setAppointmentList,
            // which shows the not-found view.
            setAppointmentList(appointmentModelListFromDateSelect)
        }
    }

    /**
     * Does nothing when the selected day has no appointments, so choosing a filter on an empty day
     * leaves the not-found view in place.
     */
    private fun setAppointmentListFromOption (typeOption : String){

        if (this.appointmentModelListFromDateSelect.size != 0) {

            if (appointmentModelListFromOptionSelect.size != 0) {
                appointmentModelListFromOptionSelect.clear()
            }

            // "all" copies the whole day list. Any other option keeps appointments whose type
            // contains it as a case-sensitive substring, and a null type never matches.
            if (typeOption == "all") {
                appointmentModelListFromOptionSelect.addAll(appointmentModelListFromDateSelect)
            } else {
                appointmentModelListFromDateSelect.forEach { model ->
                    val type = model.type

                    if (type != null) {
                        if (type.contains(typeOption)) {
                            appointmentModelListFromOptionSelect.add(model)
                        }
                    }
                }
            }

            setAppointmentList(appointmentModelListFromOptionSelect)

        }
    }

    /**
     * Formats in the device's default time zone and locale. If formatting throws, "xx" comes back,
     * and it equals no date in dd/MM/yyyy form, so the day list ends up empty.
     */
    private fun getDate(milliSeconds: Long): String {
        return try {
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds
            formatter.format(calendar.time)
        } catch (e: java.lang.Exception) {
            "xx"
        }
    }

    /**
     * The layout manager is set before any adapter can arrive. With an empty API token, no request
     * is made and no list is ever built.
     */
    private fun setUI() {
        binding.rvAppointment.layoutManager = LinearLayoutManager(this)
        val apiToken = StoreData.getApiToken(this)
        if (apiToken != "") {
            loadAppointmentListCalendar()
        }
    }


    @Deprecated("")
    private fun setUpRecyclerView() {
        adapter = AppointmentAdapter()
        binding.rvAppointment.layoutManager = LinearLayoutManager(this)
        binding.rvAppointment.adapter = adapter
    }

    /**
     * Takes a View so it fits a click-handler signature; it only finishes the activity.
     */
    fun onBackClick(view: View) {
        finish()
    }

    /**
     * A new sheet is built on each open. Every choice dismisses it before filtering, while
     * onCancel returns without dismissing it from here.
     */
    private fun onSelectOptions(){
        val dialog = CalendarFilterBottomDialog(this)
        dialog.setOnSelectMenuListener(object : CalendarFilterBottomDialog.OnSelectMenuListener{
            override fun onSelectAll(dialog: CalendarFilterBottomDialog) {
                dialog.dismiss()
                setAppointmentListFromOption("all")
            }

            override fun onOPD(dialog: CalendarFilterBottomDialog) {
                dialog.dismiss()
                setAppointmentListFromOption("OPD")
            }

            override fun onIPD(dialog: CalendarFilterBottomDialog) {
                dialog.dismiss()
                setAppointmentListFromOption("IPD")
            }

            override fun onCancel(dialog: CalendarFilterBottomDialog) {
                return
            }

        })
        dialog.show()
    }

    private fun loadAppointmentListCalendar() {
        // Shows the indicator only when it exists and is not already showing.
        if (hud == null || !hud!!.isShowing) hud?.show()
        val hn = StoreData.getHnNo(this)
        val data = AppointmentListBody(hn)

        val connectionManager = AppointmentConnectionManager(this, true)
        connectionManager.callGetAppointmentListAll(data, object : OnCallbackListener<Any?, Any?> {
            override fun onResponse(call: Call<Any?>?, response: Any?) {
                response?.let {
                    // The callback is typed Any?, so the response is cast; any other type would
                    // throw ClassCastException.
                    response as AppointmentListResponse
                    if (response.code == 200) {
                        val appointmentModelList = response.appointmentModelList
                        // Cancelled appointments are not shown on the calendar
                        appointmentModelListCalendar = appointmentModelList.filter { appointment ->
                            appointment.appointmentStatus != AppointmentStatus.Cancel
                        }.toMutableList()
                        // The order matters: the day markers are placed, the full list is shown,
                        // then currentDateFilter narrows it to today. If today has no
                        // appointments, not-found replaces the list even though other days have
                        // some.
                        if ((appointmentModelListCalendar?.size ?: 0) > 0) {
                            hud?.dismiss()
                            setAppointmentCalendar(appointmentModelListCalendar)
                            setAppointmentList(appointmentModelListCalendar)
                            currentDateFilter()
                        } else {
                            // A load with only cancelled appointments ends here as well.
                            binding.rvAppointment.visibility = View.GONE
                            binding.linNotFound.visibility = View.VISIBLE
                            hud?.dismiss()
                        }
                    } else {
                        // A non-200 reply with a message shows it in an alert, which also
                        // dismisses the indicator. An empty message only dismisses it.
                        if (response.message != "") {
                            showAlertMessage(response.message)
                        } else {
                            hud?.dismiss()
                        }
                    }
                } ?: run { lossConnection() }

            }

            override fun onBodyError(responseBodyError: ResponseBody) { lossConnection() }
            override fun onBodyErrorIsNull() { lossConnection() }
            override fun onFailure(t: Throwable) { lossConnection() }
            // Request errors carry their own text to the user. Body, null-body and transport
            // failures share the generic network dialog.
            override fun onRequestError(msgError: String) { showAlertMessage(msgError) }
            // An expired token stops loading and shows the duplicate-login dialog with the server
            // message.
            override fun onTokenExpire(msg: String) { hud?.dismiss()
                Utility(this@AppointmentCalendarActivity).showDuplicateLoginDialog(msg)
            }
        })
    }



    /**
     * A null or empty list shows not-found. Otherwise a fresh adapter replaces the old one, and
     * the list is made visible.
     */
    private fun setAppointmentList(tempAppointmentModelList: MutableList<AppointmentModel>?) {
        if (tempAppointmentModelList != null && tempAppointmentModelList.size >= 1) {
            appointmentListAdapter = AppointmentListAdapter(tempAppointmentModelList, this, object : AppointmentListAdapter.OnItemClickListener{

                override fun onItemClick(view: View, position: Int) {
                    // Clicks read the same list the adapter was built from. getOrNull turns an
                    // out-of-range position into empty defaults instead of throwing.
                    val tempAppointmentId = tempAppointmentModelList.getOrNull(position)?.appointmentId ?: ""
                    val title = tempAppointmentModelList.getOrNull(position)?.title ?: ""
                    val type = tempAppointmentModelList.getOrNull(position)?.type
                    val image = tempAppointmentModelList.getOrNull(position)?.appointmentImage ?: ""

                    // Only a type exactly equal to "OPD" opens the OPD detail. Anything else,
                    // including null or "OPD/IPD", opens the IPD detail.
                    if (type == "OPD") {
                        toOpdAppointmentDetail(tempAppointmentId, title, image)
                        // Event "034" records the appointment id and the detail type that was
                        // opened.
                        GAnalytic(this@AppointmentCalendarActivity).sendAnalyticWithUserId(VIEW_NAME, "034", "AppointmentNo|${tempAppointmentId},AppointmentType|OPD")
                    } else {
                        toIpdAppointmentDetail(tempAppointmentId, title, image)
                        GAnalytic(this@AppointmentCalendarActivity).sendAnalyticWithUserId(VIEW_NAME, "034", "AppointmentNo|${tempAppointmentId},AppointmentType|IPD")
                    }
                }

                // Check-in is not offered from this screen, so the callback is empty.
                override fun onBtnCheckinClick(appointmentID: String,time: String, appointmentDate: String, clinicCode: String, doctor: String) {}
            },objectAllDateTime)
            binding.rvAppointment.visibility = View.VISIBLE
            binding.linNotFound.visibility = View.GONE
            binding.rvAppointment.adapter = appointmentListAdapter
        } else {
            binding.rvAppointment.visibility = View.GONE
            binding.linNotFound.visibility = View.VISIBLE
        }
    }

    private fun currentDateFilter(){
        // Uses the current time, so the list matches the day the calendar selects at start.
        setAppointmentListFromSelect(Calendar.getInstance().timeInMillis)
    }

    /**
     * Both alert helpers dismiss the indicator first, so it never stays over a dialog.
     */
    private fun lossConnection() {
        hud?.dismiss()
        ScbAlert(this).networkErrorDialog()
    }

    private fun showAlertMessage(msg: String) {
        hud?.dismiss()
        ScbAlert(this).alertWithMessageDialog(msg)
    }

    /**
     * Adds one marker per appointment, built from its id and timestamp, replacing any earlier
     * markers. It then starts the device calendar sync with the same list.
     */
    private fun setAppointmentCalendar(appointmentModelList: List<AppointmentModel>?) {
        val markerList: MutableList<DayMarker> = ArrayList()

        appointmentModelList?.forEach{ model ->
            model.let { item ->
                markerList.add(DayMarker( item.appointmentId, item.timestamp))
            }
        }
        binding.calendarView.setDayMarkers(markerList)
        checkPermissionForUpdateCalendar(appointmentModelList)

    }

    /**
     * Syncs at once when both permissions are held. Otherwise it asks through
     * calendarPermissionLauncher, whose callback starts the sync if they are granted.
     */
    private fun checkPermissionForUpdateCalendar(appointmentModelList: List<AppointmentModel>?) {
        val perms = arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
        )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            GlobalScope.launch {
                checkForUpdateCalendar(appointmentModelList)
            }
        } else {
            PermissionUtils.checkPermissionAllow(this,calendarPermissionLauncher,perms)
        }
    }

    // Rewrites the device calendar events with the reminder time chosen for each appointment
    @SuppressLint("MissingPermission")
    internal fun checkForUpdateCalendar(appointmentModelList: List<AppointmentModel>?) {
        // A null or empty list leaves the device calendar untouched.
        if (!appointmentModelList.isNullOrEmpty()) {
            // The rewrite goes ahead only with both calendar permissions.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                // All events are deleted before any insert, so an appointment whose reminder text
                // matches no label below ends up with no event at all.
                CalendarEventUtils.with(this).deleteAll()
                appointmentModelList.forEach { model ->
                    val adapter = DBAdapter(this)
                    val alertAppointment =
                            adapter.getAlertAppointment(model.alertId ?: 0)
                    adapter.close()
                    // The stored reminder text is compared with localized string resources, so it
                    // must equal the current getString value. For example, text saved under
                    // another language matches no branch and gets no event.
                    when (alertAppointment) {
                        getString(R.string.lbl_5_mins) -> {
                            CalendarEventUtils.with(this)
                                    .insertOrUpdate(model, CalendarEventUtils.ReminderTimes.AT_5_MINUTE_BEFORE)
                        }
                        getString(R.string.lbl_15_mins) -> {
                            CalendarEventUtils.with(this)
                                    .insertOrUpdate(model, CalendarEventUtils.ReminderTimes.AT_15_MINUTE_BEFORE)
                        }
                        getString(R.string.lbl_30_mins) -> {
                            CalendarEventUtils.with(this)
                                    .insertOrUpdate(model, CalendarEventUtils.ReminderTimes.AT_30_MINUTE_BEFORE)
                        }
                        getString(R.string.lbl_1_hour) -> {
                            CalendarEventUtils.with(this)
                                    .insertOrUpdate(model, CalendarEventUtils.ReminderTimes.AT_1_HOUR_BEFORE)
                        }
                        getString(R.string.lbl_2_hour) -> {
                            CalendarEventUtils.with(this)
                                    .insertOrUpdate(model, CalendarEventUtils.ReminderTimes.AT_2_HOUR_BEFORE)
                        }
                        getString(R.string.lbl_1_day) -> {
                            CalendarEventUtils.with(this)
                                    .insertOrUpdate(model, CalendarEventUtils.ReminderTimes.AT_A_DAY_BEFORE)
                        }
                        getString(R.string.lbl_2_day) -> {
                            CalendarEventUtils.with(this)
                                    .insertOrUpdate(model, CalendarEventUtils.ReminderTimes.AT_2_DAY_BEFORE)
                        }
                        getString(R.string.lbl_4_day) -> {
                            CalendarEventUtils.with(this)
                                    .insertOrUpdate(model, CalendarEventUtils.ReminderTimes.AT_4_DAY_BEFORE)
                        }
                        getString(R.string.lbl_7_day) -> {
                            CalendarEventUtils.with(this)
                                    .insertOrUpdate(model, CalendarEventUtils.ReminderTimes.AT_A_WEEK_BEFORE)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the OPD detail screen with the id, title and image taken from the tapped row.
     */
    internal fun toOpdAppointmentDetail(appointmentId: String, appointmentTitle : String, appointmentImage : String) {
        startActivity(AppointmentDetailOPDActivity.createIntent(this, appointmentId, appointmentTitle, appointmentImage))
    }

    /**
     * Opens the IPD detail screen for every type that is not exactly "OPD".
     */
    internal fun toIpdAppointmentDetail(appointmentId: String, appointmentTitle : String, appointmentImage : String) {
        startActivity(AppointmentDetailIPDActivity.createIntent(this, appointmentId, appointmentTitle, appointmentImage))
    }

    companion object {
        /**
         * The screen name attached to each analytics event sent from this activity.
         */
        private const val VIEW_NAME = "CalendarAppointment"
    }
}
