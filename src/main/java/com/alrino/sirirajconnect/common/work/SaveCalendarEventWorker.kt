/*
 * Background job that rebuilds the device calendar from the appointment list of one hospital
 * number. enqueue packs the number into input data and schedules a network-constrained request
 * under a fixed unique name. doWork later reads the number back, fetches all appointments and
 * clears existing events through CalendarEventUtils. It then inserts one event for each
 * appointment whose stored alert label maps to a reminder offset. Appending under one unique name
 * makes successive sync requests run one after another rather than in parallel.
 */
package com.alrino.sirirajconnect.common.work

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.common.service.AppointmentConnectionManager
import com.alrino.sirirajconnect.data.database.DBAdapter
import com.alrino.sirirajconnect.data.model.body.AppointmentListBody
import com.alrino.sirirajconnect.util.CalendarEventUtils
import com.alrino.sirirajconnect.util.NetworkAvailability

class SaveCalendarEventWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

  companion object {
    /**
     * Fixed unique-work name shared by every enqueue call, so all requests for this worker fall
     * into one chain.
     */
    private fun getWorkName(): String {
      return "com.alrino.sirirajconnect.work.SaveCalendarEventWorker"
    }

    private const val EXTRA_HN = "hn"

    /**
     * APPEND_OR_REPLACE queues the new request after any pending one with the same name, or starts
     * a fresh chain if the previous one failed or was cancelled.
     */
    fun enqueue(context: Context, hn: String) {
      val requestBuilder = OneTimeWorkRequest.Builder(SaveCalendarEventWorker::class.java)

      val dataBuilder = Data.Builder()
      dataBuilder.putString(EXTRA_HN, hn)

      val data = dataBuilder.build()

      requestBuilder.setInputData(data)

      val constraintsBuilder = Constraints.Builder()
      constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED)
      val constraints = constraintsBuilder.build()

      requestBuilder.setConstraints(constraints)
      val work = requestBuilder.build()

      val workName = getWorkName()

      WorkManager.getInstance(context)
          .enqueueUniqueWork(workName, ExistingWorkPolicy.APPEND_OR_REPLACE, work)
    }
  }

  override fun doWork(): Result {
    val context = applicationContext
    // Checked again at run time even though the request already requires a connection; no network
    // asks WorkManager to retry later.
    if (!NetworkAvailability.isAvailable(context)) {
      return Result.retry()
    }

    // Missing input ends the work as successful, so it is never retried.
    val hn = inputData.getString(EXTRA_HN) ?: return Result.success()

    try {
      val appointmentListBody = AppointmentListBody(hn)
      val connectionManager = AppointmentConnectionManager(context, true)
      val appointmentListResponseRequest = connectionManager.callGetAppointmentListAll(appointmentListBody)

      appointmentListResponseRequest?.let {
        // Checked only after a non-null response and before deleteAll, so a missing read or write
        // calendar permission fails the work without touching existing events.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
          return Result.failure()
        } else {
          // All events are removed first, so an appointment whose alert label matches no branch
          // ends up with no calendar entry.
          CalendarEventUtils.with(context).deleteAll()
          val items = appointmentListResponseRequest.appointmentModelList
          if (items != null) {
            for (item in items) {
              // A new adapter is opened and closed for each item; a null alertId is looked up as
              // 0.
              val dbAdapter = DBAdapter(context)
              val result = dbAdapter.getAlertAppointment(item.alertId ?: 0)
              dbAdapter.close()

              // The stored label is compared with localized string resources and turned into a
              // reminder offset in milliseconds, e.g. 15 minutes gives 1000*60*15 = 900000.
              if (result == context.getString(R.string.lbl_5_mins)) {
                CalendarEventUtils.with(context)
                    .insertOrUpdate(item, 1000 * 60 * 5L)
              } else if (result == context.getString(R.string.lbl_15_mins)) {
                CalendarEventUtils.with(context)
                    .insertOrUpdate(item, 1000 * 60 * 15L)
              } else if (result == context.getString(R.string.lbl_30_mins)) {
                CalendarEventUtils.with(context)
                    .insertOrUpdate(item, 1000 * 60 * 30L)
              } else if (result == context.getString(R.string.lbl_1_hour)) {
                CalendarEventUtils.with(context)
                    .insertOrUpdate(item, 1000 * 60 * 60L)
              } else if (result == context.getString(R.string.lbl_2_hour)) {
                CalendarEventUtils.with(context)
                    .insertOrUpdate(item, 1000 * 60 * 60 * 2L)
              } else if (result == context.getString(R.string.lbl_1_day)) {
                CalendarEventUtils.with(context)
                    .insertOrUpdate(item, 1000 * 60 * 60 * 24L)
              } else if (result == context.getString(R.string.lbl_2_day)) {
                CalendarEventUtils.with(context)
                    .insertOrUpdate(item, 1000 * 60 * 60 * 24 * 2L)
              } else if (result == context.getString(R.string.lbl_4_day)) {
                CalendarEventUtils.with(context)
                    .insertOrUpdate(item, 1000 * 60 * 60 * 24 * 4L)
              } else if (result == context.getString(R.string.lbl_7_day)) {
                // Only the final multiplication is done in Long; 1000*60*60*24 = 86400000 still
                // fits in Int, and times 7 it becomes 604800000.
                CalendarEventUtils.with(context)
                    .insertOrUpdate(item, 1000 * 60 * 60 * 24 * 7L)
              }
            }
          }
        }
      }
    } catch (e: Exception) {
      // Any exception is only logged; the work still returns success and is not retried.
      Log.e(SaveCalendarEventWorker::class.java.simpleName, "Cannot get all appointment", e)
    }

    return Result.success()
  }
}
