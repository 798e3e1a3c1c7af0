/*
 * Lets the user choose how long before an appointment its reminder fires. The options come from
 * the local database, with the one matching the passed alert id pre-checked. Tapping a row makes
 * it the only checked option and writes the reminder into the device calendar, asking for calendar
 * permission first if needed. The same tap also sends the new alert id to the server. mReminder
 * carries the chosen time across the asynchronous permission request, and a successful calendar
 * write saves the value and sets RESULT_OK.
 */
package com.alrino.sirirajconnect.features.appointment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.adapter.ReminderSelectionAdapter
import com.alrino.sirirajconnect.common.listener.OnCallbackListener
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.cached.ReminderDataManager
import com.alrino.sirirajconnect.data.database.DBAdapter
import com.alrino.sirirajconnect.data.model.AlertAppointmentModel
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.data.model.body.ChangeAppointmentAlertBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityReminderSettingBinding
import com.alrino.sirirajconnect.util.CalendarEventUtils
import com.alrino.sirirajconnect.util.ScbAlert
import com.alrino.sirirajconnect.util.Utility
import com.alrino.sirirajconnect.util.ViewUtils
import okhttp3.ResponseBody
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call

class AppointmentReminderSettingActivity : AuthorizedActivity(), View.OnClickListener,
    EasyPermissions.PermissionCallbacks {
    private val binding by lazy {
        ActivityReminderSettingBinding.inflate(layoutInflater)
    }

    /**
     * Read from StoreData in onCreate and sent with every change request.
     */
    private var hnNo: String = ""
    private var reminderSelectionAdapter: ReminderSelectionAdapter? = null
    private var alertAppointmentModelList: MutableList<AlertAppointmentModel>? = null

    /**
     * getExtras overwrites these three defaults with getStringExtra results, which are null for
     * any extra that was not put.
     */
    private var mAlertId: String? = ""
    private var mAppointmentId: String? = ""
    private var mAppointmentTitle: String? = ""
    /**
     * The last requested reminder, in milliseconds. It holds the value while the permission dialog
     * is open, so onPermissionsGranted can apply it.
     */
    private var mReminder: Long = CalendarEventUtils.ReminderTimes.AT_A_WEEK_BEFORE

    /**
     * hnNo and the extras must be read before setViewValue, because it uses mAlertId to pre-check
     * a row and builds the listener that sends mAppointmentId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        hnNo = StoreData.getHnNo(this)
        getExtras()
        setViewValue()
        initialEvent()
    }

    private fun getExtras() {
        if (intent != null) {
            mAlertId = intent.getStringExtra(EXTRA_ALERT_ID)
            mAppointmentId = intent.getStringExtra(EXTRA_APPOINTMENT_ID)
            mAppointmentTitle = intent.getStringExtra(EXTRA_APPOINTMENT_TITLE)
        }
    }

    /**
     * Loads all options and closes the database right after. It then marks the model whose alertId
     * equals mAlertId parsed as an Int, so the current reminder opens selected.
     */
    private fun setViewValue() {
        val dbAdapter = DBAdapter(this)
        alertAppointmentModelList = dbAdapter.allAppointmentAlert
        dbAdapter.close()
        if (mAlertId != "") {
            for (model in alertAppointmentModelList!!) {
                if (model.alertId == mAlertId!!.toInt()) {
                    model.isCheck = true
                }
            }
        }
        reminderSelectionAdapter = ReminderSelectionAdapter(
            alertAppointmentModelList,
            this,
            object : ReminderSelectionAdapter.OnItemClickListener {
                // Single selection: every model is unchecked before the tapped one is checked, and
                // the whole list is handed back to the adapter to redraw.
                override fun onItemClick(view: View?, position: Int) {
                    for (model in alertAppointmentModelList!!) {
                        model.isCheck = false
                    }
                    alertAppointmentModelList!![position].isCheck = true
                    reminderSelectionAdapter!!.updateSelected(alertAppointmentModelList)
                    // timeSecond is in seconds, and multiplying by a Long 1000 gives Long
                    // milliseconds; for example, 3600 s becomes 3,600,000 ms.
                    val timeReminder = alertAppointmentModelList!![position].timeSecond * 1000.toLong() // To mil sec
                    // The calendar update and the server call are independent. The server call is
                    // sent even when calendar permission is missing or later denied, and a server
                    // failure does not undo the calendar write.
                    checkPermissionForUpdateReminder(timeReminder)
                    changeAlert(alertAppointmentModelList!![position].alertId)
                }
            }
        )
        binding.rvReminderSelection.setAdapter(reminderSelectionAdapter)
    }

    private fun initialEvent() {
        binding.imgBack.setOnClickListener(this)
        binding.rvReminderSelection.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        binding.rvReminderSelection.setLayoutManager(layoutManager)
    }

    /**
     * Shows the hud only if it is not already showing. Every callback path then dismisses it,
     * either directly or through lossConnection or showAlertMessage.
     */
    private fun changeAlert(alertId: Int) {
        if (!hud!!.isShowing) {
            hud!!.show()
        }
        val body = ChangeAppointmentAlertBody(alertId, mAppointmentId, hnNo)
        val systemConnectionManager = SystemConnectionManager(this, true)
        systemConnectionManager.callChangeAlert(body, object : OnCallbackListener<Any?, Any?> {
            override fun onResponse(call: Call<Any?>, response: Any?) {
                if (response != null) {
                    // Success needs both code 200 and a true status; a 200 with a false status, or
                    // any other code, shows the server's message.
                    val basicResponse = response as BasicResponse?
                    if (basicResponse!!.code == 200) {
                        if (basicResponse.status) {
                            hud!!.dismiss()
                        } else {
                            showAlertMessage(basicResponse.message)
                        }
                    } else {
                        showAlertMessage(basicResponse.message)
                    }
                } else {
                    // A null response is handled the same way as a network failure.
                    lossConnection()
                }
            }

            override fun onBodyError(responseBodyError: ResponseBody?) {
                lossConnection()
            }

            override fun onBodyErrorIsNull() {
                lossConnection()
            }

            override fun onFailure(t: Throwable?) {
                lossConnection()
            }

            override fun onRequestError(msgError: String?) {
                showAlertMessage(msgError)
            }

            override fun onTokenExpire(msg: String?) {
                hud!!.dismiss()
                // Token expiry shows the duplicate-login dialog with the server's message instead
                // of the normal error dialog.
                Utility(this@AppointmentReminderSettingActivity).showDuplicateLoginDialog(msg)
            }
        })
    }

    private fun lossConnection() {
        hud!!.dismiss()
        ScbAlert(this).networkErrorDialog()
    }

    private fun showAlertMessage(msg: String?) {
        hud!!.dismiss()
        ScbAlert(this).alertWithMessageDialog(msg)
    }

    /**
     * Both READ_CALENDAR and WRITE_CALENDAR are required. If either is missing, both are requested
     * under request code 400, and the chosen time waits in mReminder for the result.
     */
    private fun checkPermissionForUpdateReminder(reminder: Long) {
        mReminder = reminder
        val perms = arrayOf<String>(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            updateCalendarReminder(reminder)
        } else {
            EasyPermissions.requestPermissions(
                this,
                this.getString(R.string.read_calendar),
                400,
                *perms
            )
        }
    }

    private fun updateCalendarReminder(reminder: Long) {
        // Returns when either calendar permission is missing, as the write below needs both.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The calendar entry is written first, and the local save and RESULT_OK follow only if
        // that call returns normally.
        CalendarEventUtils.with(this)
            .insertOrUpdateReminder(mAppointmentId, mAppointmentTitle, reminder)

        mReminder = reminder
        ReminderDataManager.with(this).save(mAppointmentId, reminder)
        // A caller that used openForResult sees RESULT_OK only after a calendar write; a change
        // that reaches only the server leaves the result unset.
        setResult(RESULT_OK)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBack -> {
                finish()
            }
        }
    }

    /**
     * EasyPermissions can report a grant for only part of the requested set, so
     * updateCalendarReminder checks both permissions again and returns if one is still missing.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            400 -> {
                updateCalendarReminder(mReminder)
            }
        }
    }

    /**
     * Denial only shows a toast, because the server-side alert change from the same tap was
     * already sent.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            400 -> {
                Toast.makeText(
                    this,
                    resources.getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        private const val EXTRA_ALERT_ID = "extra_alert_id"
        private const val EXTRA_APPOINTMENT_ID = "extra_appointment_id"
        private const val EXTRA_APPOINTMENT_TITLE = "extra_appointment_title"

        /**
         * Starts the screen without asking for a result, so the RESULT_OK set after a calendar
         * write reaches no caller.
         */
        fun open(context: Context, appointmentId: String?, appointmentTitle: String?, alertId: String?) {
            val intent = Intent(context, AppointmentReminderSettingActivity::class.java)
            intent.putExtra(EXTRA_ALERT_ID, alertId)
            intent.putExtra(EXTRA_APPOINTMENT_ID, appointmentId)
            intent.putExtra(EXTRA_APPOINTMENT_TITLE, appointmentTitle)
            context.startActivity(intent)
        }

        /**
         * Puts the same extras as open, but the caller receives RESULT_OK under the given request
         * code once a calendar reminder is written, and RESULT_CANCELED otherwise.
         */
        fun openForResult(activity: Activity, appointmentId: String?, appointmentTitle: String?, alertId: String?, request: Int) {
            val intent = Intent(activity, AppointmentReminderSettingActivity::class.java)
            intent.putExtra(EXTRA_ALERT_ID, alertId)
            intent.putExtra(EXTRA_APPOINTMENT_ID, appointmentId)
            intent.putExtra(EXTRA_APPOINTMENT_TITLE, appointmentTitle)
            activity.startActivityForResult(intent, request)
        }
    }
}
