/*
 * Wraps a suspend Retrofit call and turns its outcome into a NetworkResult, so callers branch on
 * Success or Error instead of catching exceptions and reading HTTP codes. A thrown call becomes a
 * NETWORK_ERROR with status 0. A 200 with a body becomes Success. A 401 replaces the stored API
 * token with an empty string and broadcasts the server's error text before returning an Error.
 */
package com.alrino.sirirajconnect.common.service

import android.content.Context
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.firebase.notification.NotificationManagement
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.util.RetrofitUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseApiResponse(@ApplicationContext val context: Context){

    suspend fun <T: Any> safeApiCall(apiCall: suspend () -> Response<T>): NetworkResult<T> {
        val response = try {
            apiCall()
        } catch(e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates; the generic
            // catch below would otherwise swallow it.
            throw e
        } catch(e: Exception) {
            return NetworkResult.Error(0, ErrorStatus.NETWORK_ERROR, context.getString(R.string.exc_loss_connection_th))
        }

        return try {
            val body = response.body()
            if (body != null) {
                when(response.code()){
                    // A 401 takes the same steps here as in the null-body branch below: token
                    // reset, OPEN_NEW_ACTIVITY broadcast carrying the server message, then an
                    // ERROR result.
                    401 -> {
                        val errorMessage =  RetrofitUtils.getErrorContent(context, response.errorBody())
                        StoreData.setApiToken(context, "")
                        NotificationManagement.sendBoardCastNotification(context, "OPEN_NEW_ACTIVITY", errorMessage)

                        return NetworkResult.Error(response.code(), ErrorStatus.ERROR, errorMessage)
                    }

                    200 -> NetworkResult.Success(response.code(), body)
                    else -> NetworkResult.Error(response.code(), ErrorStatus.ERROR, context.getString(R.string.exc_loss_connection_th))
                }
            } else {
                if (response.code() == 401) {
                    val errorMessage =  RetrofitUtils.getErrorContent(context, response.errorBody())
                    StoreData.setApiToken(context, "")
                    NotificationManagement.sendBoardCastNotification(context, "OPEN_NEW_ACTIVITY", errorMessage)

                    NetworkResult.Error(response.code(), ErrorStatus.ERROR, errorMessage)
                } else {
                    // Any other code without a body, for example a 500, is reported as
                    // NETWORK_ERROR rather than ERROR.
                    NetworkResult.Error(response.code(), ErrorStatus.NETWORK_ERROR, context.getString(R.string.exc_loss_connection_th))
                }
            }
        } catch(e: Exception) {
            NetworkResult.Error(0, ErrorStatus.NETWORK_ERROR, context.getString(R.string.exc_loss_connection_th))
        }
    }

}
