/*
 * Wraps three backend calls (system availability, master data for a platform, and menu
 * configuration) as flows that each emit one NetworkResult. Every call goes through safeApiCall
 * from BaseApiResponse, and the flow body runs on the IO dispatcher.
 */
package com.alrino.sirirajconnect.data.repository

import android.content.Context

import com.alrino.sirirajconnect.common.service.ApiMVVMService
import com.alrino.sirirajconnect.common.service.BaseApiResponse
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.common.service.RetrofitService
import com.alrino.sirirajconnect.data.model.BaseResponse
import com.alrino.sirirajconnect.data.model.MasterDataResponse
import com.alrino.sirirajconnect.data.model.MenuConfigResponse

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SystemRepository @Inject constructor(@ApplicationContext context: Context) : BaseApiResponse(context) {
    /**
     * Built once when the repository is constructed and shared by all three methods.
     */
    private val retrofitService = RetrofitService().retrofitService(context).create(ApiMVVMService::class.java)

    suspend fun getSystemAvailable(): Flow<NetworkResult<BaseResponse>> {
        // The flow is cold, so the request is sent only when a collector starts and is sent again
        // for each new collection.
        return flow {
            // Emits exactly once, so collectors get a single result and then completion.
            emit(
                safeApiCall {
                    retrofitService.getSystemAvailable()
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getMasterData(
        platform: String,
    ): Flow<NetworkResult<MasterDataResponse>> {
        return flow {
            emit(
                safeApiCall {
                    // The platform string is passed to the service unchanged.
                    retrofitService.getMasterData(platform)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getSystemMenuConfig(): Flow<NetworkResult<MenuConfigResponse>> {
        return flow {
            emit(
                safeApiCall {
                    retrofitService.getSystemMenuConfig()
                }
            )
        }.flowOn(Dispatchers.IO)
    }
}
