/*
 * Reports a notification as read in the background. enqueue packs the identifiers into WorkManager
 * input data, and doWork unpacks them into a NotiReadStatusBody and sends it through
 * SystemConnectionManager. Each job needs a connected network and joins one named chain, so read
 * reports run one after another rather than in parallel.
 */
package com.alrino.sirirajconnect.common.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.data.model.NotiReadStatusBody
import com.alrino.sirirajconnect.util.NetworkAvailability

class ReadNotificationWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        if (!NetworkAvailability.isAvailable(applicationContext)) {
            return Result.retry()
        }
        // Without hn there is nothing to report, so the job ends as success instead of retrying.
        val hn = inputData.getString(EXTRA_HN) ?: return Result.success()
        // Missing ints read back as 0. For patientNotificationId, 0 means absent, so a caller
        // passing 0 is treated the same as one passing null and the field stays unset.
        val notificationId = inputData.getInt(EXTRA_NOTIFICATION_ID, 0)
        val patientNotificationId = inputData.getInt(EXTRA_PATIENT_NOTIFICATION_ID, 0)
        // This key is a literal rather than a constant; it must match the string used in enqueue.
        val notificationTypeCode = inputData.getString("notificationTypeCode")
        try {
            val request = NotiReadStatusBody()
            request.hospitalNumber = hn
            request.notificationId = notificationId.toString()
            request.notiTypeCode = notificationTypeCode
            if (patientNotificationId != 0) {
                request.patientNotificationId = patientNotificationId.toString()
            }
            SystemConnectionManager(applicationContext, true).callReadNoti(request)
        } catch (ex: Exception) {}
        // Reached even when the call threw, because the catch above discards the exception, so a
        // failed report is never retried.
        return Result.success()
    }

    companion object {
        private const val EXTRA_HN = "hn"
        private const val EXTRA_NOTIFICATION_ID = "notificationId"
        private const val EXTRA_PATIENT_NOTIFICATION_ID = "patientNotificationId"

        private fun getWorkName(): String {
            return "com.alrino.sirirajconnect.work.ReadNotificationWorker"
        }

        @JvmStatic
        fun enqueue(
            context: Context,
            hn: String, notificationId: Int,
            patientNotificationId: Int? = null,
            typeCode: String? = ""
        ) {
            val builder = OneTimeWorkRequest.Builder(ReadNotificationWorker::class.java)
            val dataBuilder = Data.Builder()
            dataBuilder.putString(EXTRA_HN, hn)
            // typeCode passes through unchanged to notiTypeCode; when the caller omits it, the
            // default is an empty string.
            dataBuilder.putString("notificationTypeCode", typeCode)
            dataBuilder.putInt(EXTRA_NOTIFICATION_ID, notificationId)
            // Stored only when given, so doWork reads 0 and leaves patientNotificationId unset on
            // the request.
            if (patientNotificationId != null) {
                dataBuilder.putInt(EXTRA_PATIENT_NOTIFICATION_ID, patientNotificationId)
            }
            val data = dataBuilder.build()
            val request = builder
                .setInputData(data)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(getWorkName(), ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }
}
