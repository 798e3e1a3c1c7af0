/*
 * Background job that sends an unlock request to the payment service for one hospital number and
 * reference. enqueue stores both strings as input data and schedules a network-constrained request
 * under a fixed unique name, appending it to any pending chain. doWork reads the strings back,
 * fills a BodySetUnlock and calls PaymentConnectionManager.callSetUnlock once.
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
import com.alrino.sirirajconnect.common.service.PaymentConnectionManager
import com.alrino.sirirajconnect.features.payment.body.BodySetUnlock
import com.alrino.sirirajconnect.util.NetworkAvailability

class UnLockPaymentWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

  companion object {
    private fun getWorkName(): String {
      return "com.alrino.sirirajconnect.work.UnLockPaymentWorker"
    }

    private const val EXTRA_HOSPITAL_NUMBER = "hospitalNumber"
    private const val EXTRA_REFERENCE = "reference"

    fun enqueue(context: Context, hospitalNumber: String, reference: String) {
      val requestBuilder = OneTimeWorkRequest.Builder(UnLockPaymentWorker::class.java)

      val dataBuilder = Data.Builder()
      dataBuilder.putString(EXTRA_HOSPITAL_NUMBER, hospitalNumber)
      dataBuilder.putString(EXTRA_REFERENCE, reference)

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
    // Returns retry when the run-time network check fails, even though the request already
    // requires a connection.
    if (!NetworkAvailability.isAvailable(context)) {
      return Result.retry()
    }

    // If either value is missing, the work ends as successful without calling the service.
    val hospitalNumber = inputData.getString(EXTRA_HOSPITAL_NUMBER) ?: return Result.success()
    val reference = inputData.getString(EXTRA_REFERENCE) ?: return Result.success()

    try {
      val bodySetUnlock = BodySetUnlock()
      bodySetUnlock.hospitalNumber = hospitalNumber
      bodySetUnlock.reference = reference

      val connectionManager = PaymentConnectionManager(context, true)
      // The result of the call is not inspected; only a thrown exception counts as a problem.
      connectionManager.callSetUnlock(bodySetUnlock)
    } catch (e: Exception) {
      // Errors are logged and the work still reports success, so a failed unlock is not retried.
      Log.e(UnLockPaymentWorker::class.java.simpleName, "Cannot set unlock payment", e)
    }

    return Result.success()
  }
}
