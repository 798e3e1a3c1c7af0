/*
 * Exposes the app's notification endpoints as flows: the list for an hn, delete, mark read, fetch
 * by id, and categories. Each method wraps one call on the shared Retrofit service in safeApiCall
 * from BaseApiResponse and emits the resulting NetworkResult once. Nothing is sent until a caller
 * collects the returned flow.
 */
package com.alrino.sirirajconnect.data.repository

import android.content.Context

import com.alrino.sirirajconnect.common.service.ApiMVVMService
import com.alrino.sirirajconnect.common.service.BaseApiResponse
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.common.service.RetrofitService
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.data.model.NotiReadStatusBody
import com.alrino.sirirajconnect.data.model.NotificationCategoryResponse
import com.alrino.sirirajconnect.data.model.NotificationGeneralResponse
import com.alrino.sirirajconnect.data.model.NotificationResponse
import com.alrino.sirirajconnect.data.model.body.CancelNotificationBody

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The injected application context is used both by BaseApiResponse and to build the Retrofit
 * client below.
 */
class NotificationRepository @Inject constructor(
    @ApplicationContext context: Context
) : BaseApiResponse(context) {

    /**
     * Built once when the repository is constructed, so every method here reuses the same service
     * instance.
     */
    private val retrofitService = RetrofitService().retrofitService(context)
        .create(ApiMVVMService::class.java)

    suspend fun getNotificationList(
        hn: String,
    ): Flow<NetworkResult<NotificationResponse>> {
        // The flow is cold, so each collection sends a fresh request and emits exactly one
        // NetworkResult. flowOn runs the block, including the network call, on the IO dispatcher
        // while the collector stays on its own context.
        return flow {
            emit(
                safeApiCall {
                    retrofitService.getNotificationList(hn)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same one-shot pattern as getNotificationList, with the request body passed through
     * unchanged.
     */
    suspend fun deleteNotification(
        request: CancelNotificationBody
    ): Flow<NetworkResult<BasicResponse>> {
        return flow {
            emit(
                safeApiCall {
                    retrofitService.deleteNotification(request)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun readNotification(
        request: NotiReadStatusBody
    ): Flow<NetworkResult<BasicResponse>> {
        return flow {
            emit(
                safeApiCall {
                    retrofitService.readNotification(request)
                }
            )
        }.flowOn(Dispatchers.IO)
    }



    /**
     * The id goes to the service as given and is not checked here.
     */
    suspend fun readMore(
        notificationId : Int
    ): Flow<NetworkResult<NotificationGeneralResponse>> {
        return flow {
            emit(
                safeApiCall {
                    retrofitService.readMore(notificationId)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getCategory(): Flow<NetworkResult<NotificationCategoryResponse>>{
        return flow {
            emit(
                safeApiCall {
                    retrofitService.getCategory()
                }
            )
        }.flowOn(Dispatchers.IO)
    }

}
