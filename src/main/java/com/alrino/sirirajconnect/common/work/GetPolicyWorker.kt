/*
 * Runs the policy fetch through SystemConnectionManager as a one-time WorkManager job that needs a
 * connected network. enqueue keeps a single named chain. doWork asks for a retry only when the
 * device is offline.
 */
package com.alrino.sirirajconnect.common.work

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.alrino.sirirajconnect.common.service.SystemConnectionManager
import com.alrino.sirirajconnect.util.NetworkAvailability

class GetPolicyWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // Connectivity is checked again here. If it dropped, retry lets WorkManager reschedule the
        // job with backoff.
        if (!NetworkAvailability.isAvailable(applicationContext)) {
            return Result.retry()
        }
        try {
            SystemConnectionManager(applicationContext, false).callGetPolicy()
        } catch (ex: Exception) {
            // A failed fetch is logged but still reported as success, so WorkManager does not
            // rerun it.
            Log.e("GetPolicyWorker", "Cannot get policy", ex)
        }
        return Result.success()
    }

    companion object {
        private fun getWorkName(): String {
            return "com.alrino.sirirajconnect.work.GetPolicyWorker"
        }

        @JvmStatic
        fun enqueue(context: Context) {
            val builder = OneTimeWorkRequest.Builder(GetPolicyWorker::class.java)
            val dataBuilder = Data.Builder()

            val data = dataBuilder.build()
            val request = builder
                .setInputData(data)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            // APPEND_OR_REPLACE puts this request after any pending one under the same name. It
            // starts a new chain if the previous one failed or was cancelled.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(getWorkName(), ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }

}
