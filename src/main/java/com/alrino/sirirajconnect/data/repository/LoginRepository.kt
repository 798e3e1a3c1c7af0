/*
 * Exposes four login-related calls of the Retrofit ApiMVVMService, each wrapped in a cold Flow
 * that emits the NetworkResult returned by safeApiCall from BaseApiResponse. Calling a method
 * sends nothing: the request runs only when the flow is collected, and runs again on each further
 * collection. flowOn moves the request and its wrapping onto Dispatchers.IO, so collectors can
 * stay on the main thread. The methods share only the service proxy and need no call order.
 */
package com.alrino.sirirajconnect.data.repository

import android.content.Context
import com.alrino.sirirajconnect.common.service.ApiMVVMService
import com.alrino.sirirajconnect.common.service.BaseApiResponse
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.common.service.RetrofitService
import com.alrino.sirirajconnect.data.model.LoginResponse
import com.alrino.sirirajconnect.data.model.body.LoginBody
import com.alrino.sirirajconnect.data.model.body.LoginPinCodeBody
import com.alrino.sirirajconnect.data.model.body.LoginSocialBody
import com.alrino.sirirajconnect.data.model.body.PinSessionTokenModel
import com.alrino.sirirajconnect.features.auth.login.model.SocialResModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoginRepository @Inject constructor(@ApplicationContext context: Context) : BaseApiResponse(
    context
) {

    /**
     * Built once per repository from the application context, so all four calls reuse this one
     * proxy.
     */
    private val retrofitService =
        RetrofitService().retrofitService(context).create(ApiMVVMService::class.java)

    suspend fun getPINSession(request: PinSessionTokenModel.Req):
            Flow<NetworkResult<PinSessionTokenModel.Res>> {
        return flow {
            // A single emit, so each collector gets one result before the flow completes.
            emit(safeApiCall { retrofitService.getPINSession(request) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun loginPINCode(request: LoginPinCodeBody):
            Flow<NetworkResult<LoginResponse>> {
        return flow {
            emit(safeApiCall { retrofitService.loginPINCode(request) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun login(request: LoginBody): Flow<NetworkResult<LoginResponse>> {
        return flow {
            emit(safeApiCall { retrofitService.login(request) })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getSocial(request: LoginSocialBody): Flow<NetworkResult<SocialResModel>> {
        return flow {
            emit(safeApiCall { retrofitService.getSocial(request) })
        }.flowOn(Dispatchers.IO)
    }
}
