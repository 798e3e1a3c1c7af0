/*
 * Exposes the payment backend calls as Kotlin flows, one method per ApiMVVMService endpoint. Each
 * method takes a request body (or none) and wraps the matching Retrofit call in safeApiCall, which
 * it inherits from BaseApiResponse. It then emits that single NetworkResult from a cold flow whose
 * upstream runs on Dispatchers.IO. All methods share the one service proxy built at construction,
 * and no method here depends on another having run first.
 */
package com.alrino.sirirajconnect.data.repository

import android.content.Context
import com.alrino.sirirajconnect.common.service.ApiMVVMService
import com.alrino.sirirajconnect.common.service.BaseApiResponse
import com.alrino.sirirajconnect.common.service.NetworkResult
import com.alrino.sirirajconnect.common.service.RetrofitService
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.features.payment.body.BodyGet2c2pRedirectURL
import com.alrino.sirirajconnect.features.payment.body.BodyGetByHN
import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentGatewayURL
import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentHistory
import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentQR
import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentReceipt
import com.alrino.sirirajconnect.features.payment.body.BodyGetUnPaidDetail
import com.alrino.sirirajconnect.features.payment.body.BodySetPayment
import com.alrino.sirirajconnect.features.payment.body.BodySetUnlock
import com.alrino.sirirajconnect.features.payment.body.BodyViewReceipt
import com.alrino.sirirajconnect.features.payment.dao.DAOGet2C2PRedirectURL
import com.alrino.sirirajconnect.features.payment.dao.DAOGetPaymentLastEmail
import com.alrino.sirirajconnect.features.payment.dao.DAOGetPaymentQR
import com.alrino.sirirajconnect.features.payment.dao.DAOPayMethod
import com.alrino.sirirajconnect.features.payment.dao.DAOSetUnlock
import com.alrino.sirirajconnect.features.payment.dao.DeepLinkRequest
import com.alrino.sirirajconnect.features.payment.dao.PaymentConfigResponse
import com.alrino.sirirajconnect.features.payment.dao.PaymentDeepLinkResponse
import com.alrino.sirirajconnect.features.payment.dao.PaymentGatewayResponse
import com.alrino.sirirajconnect.features.payment.dao.PaymentHistoryResponse
import com.alrino.sirirajconnect.features.payment.dao.PaymentListResponse
import com.alrino.sirirajconnect.features.payment.dao.PaymentReceiptResponse
import com.alrino.sirirajconnect.features.payment.dao.PaymentStateRequest
import com.alrino.sirirajconnect.features.payment.dao.PaymentStateResponse
import com.alrino.sirirajconnect.features.payment.dao.PaymentTerminateRequest
import com.alrino.sirirajconnect.features.payment.dao.PaymentUnpaidResponse
import com.alrino.sirirajconnect.features.payment.dao.RecheckInvoiceRequest
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.body.BodyEReceipt
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.body.BodyGetPaymentVerify
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.dao.DAOGetPaymentVerify
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Hilt supplies the application Context here, and it is passed both to BaseApiResponse and to the
 * service builder, so neither receives an Activity context.
 */
class PaymentRepository @Inject constructor(@ApplicationContext context: Context): BaseApiResponse(context) {
    /**
     * Built once per repository instance; Retrofit's create returns a proxy implementing
     * ApiMVVMService, and every method below calls through this same proxy.
     */
    private val retrofitService = RetrofitService().retrofitService(context).create(ApiMVVMService::class.java)

    /**
     * Nothing is sent until the flow is collected, and each collection sends the request again;
     * the flow emits exactly one result and then completes. flowOn moves the call onto the IO
     * dispatcher while the collector keeps receiving on its own context, so collecting from the
     * main thread does not block it.
     */
    suspend fun getPaymentList(request: BodyGetByHN): Flow<NetworkResult<PaymentListResponse>> = flow {
        emit(safeApiCall { retrofitService.getPaymentList(request) })
    }.flowOn(Dispatchers.IO)
    suspend fun getPaymentHistory(request: BodyGetPaymentHistory): Flow<NetworkResult<PaymentHistoryResponse>> = flow {
        emit(safeApiCall { retrofitService.getPaymentHistory(request) })
    }.flowOn(Dispatchers.IO)
    suspend fun getDeepLink(request: DeepLinkRequest): Flow<NetworkResult<PaymentDeepLinkResponse>> = flow {
        emit(safeApiCall { retrofitService.getDeepLink(request) })
    }.flowOn(Dispatchers.IO)
    suspend fun getPaymentUnpaidDetail(request: BodyGetUnPaidDetail): Flow<NetworkResult<PaymentUnpaidResponse>> = flow {
        emit(safeApiCall { retrofitService.getPaymentUnpaidDetail(request) })
    }.flowOn(Dispatchers.IO)
    /**
     * This call submits a payment rather than reading data, so collecting the returned flow twice
     * submits it twice; keep to one collection per user action.
     */
    suspend fun setPayment(request: BodySetPayment): Flow<NetworkResult<BasicResponse>> = flow {
        emit(safeApiCall { retrofitService.setPayment(request) })
    }.flowOn(Dispatchers.IO)
    /**
     * getPaymentConfig and getPaymentMethod send no body, so the same returned flow can simply be
     * collected again to refresh the result.
     */
    suspend fun getPaymentConfig(): Flow<NetworkResult<PaymentConfigResponse>> = flow {
        emit(safeApiCall { retrofitService.getPaymentConfig() })
    }.flowOn(Dispatchers.IO)
    /**
     * Uses the same BodyGetByHN type as getPaymentList, so one request object can serve both
     * calls.
     */
    suspend fun getLastEmail(request: BodyGetByHN): Flow<NetworkResult<DAOGetPaymentLastEmail>> = flow {
        emit(safeApiCall { retrofitService.getLastEmail(request) })
    }.flowOn(Dispatchers.IO)
    suspend fun getEReceipt(request: BodyEReceipt): Flow<NetworkResult<BasicResponse>> = flow {
        emit(safeApiCall { retrofitService.getEReceipt(request) })
    }.flowOn(Dispatchers.IO)
    suspend fun getPaymentVerify(request: BodyGetPaymentVerify): Flow<NetworkResult<DAOGetPaymentVerify>> = flow {
        emit(safeApiCall { retrofitService.getPaymentVerify(request) })
    }.flowOn(Dispatchers.IO)
    /**
     * Takes the same body type and returns the same DAOGetPaymentQR type as getPaymentQR further
     * down, but goes through a different service method; the two match by type and differ only in
     * the endpoint they reach.
     */
    suspend fun getPaymentQRForSCBEasy(request: BodyGetPaymentQR): Flow<NetworkResult<DAOGetPaymentQR>> = flow {
        emit(safeApiCall { retrofitService.getPaymentQRForSCBEasy(request) })
    }.flowOn(Dispatchers.IO)
    suspend fun getPaymentMethod(): Flow<NetworkResult<DAOPayMethod>> = flow {
        emit(safeApiCall { retrofitService.getPaymentMethod() })
    }.flowOn(Dispatchers.IO)
    suspend fun getPaymentGatewayURL2C2P(request: BodyGetPaymentGatewayURL): Flow<NetworkResult<PaymentGatewayResponse>> = flow {
        emit(safeApiCall { retrofitService.getPaymentGatewayURL2C2P(request) })
    }.flowOn(Dispatchers.IO)
    suspend fun getGet2c2pRedirectURL(request: BodyGet2c2pRedirectURL): Flow<NetworkResult<DAOGet2C2PRedirectURL>> = flow {
        emit(safeApiCall { retrofitService.getGet2c2pRedirectURL(request) })
    }.flowOn(Dispatchers.IO)
    /**
     * Like setPayment, this sends a change on every collection, but it answers with its own
     * DAOSetUnlock type instead of BasicResponse.
     */
    suspend fun setUnlock(request: BodySetUnlock): Flow<NetworkResult<DAOSetUnlock>> = flow {
        emit(safeApiCall { retrofitService.setUnlock(request) })
    }.flowOn(Dispatchers.IO)

    suspend fun getPaymentQR(request: BodyGetPaymentQR): Flow<NetworkResult<DAOGetPaymentQR>> = flow {
        emit(safeApiCall { retrofitService.getPaymentQR(request) })
    }.flowOn(Dispatchers.IO)
    suspend fun getPaymentReceipt(request: BodyGetPaymentReceipt): Flow<NetworkResult<PaymentReceiptResponse>> = flow {
        emit(safeApiCall { retrofitService.getPaymentReceipt(request) })
    }.flowOn(Dispatchers.IO)
    suspend fun setViewReceipt(request: BodyViewReceipt): Flow<NetworkResult<BasicResponse>> = flow {
        emit(safeApiCall { retrofitService.setViewReceipt(request) })
    }.flowOn(Dispatchers.IO)
    /**
     * Each collection issues a new request and nothing is cached here, so reading the state again
     * means collecting again or calling this method again.
     */
    suspend fun checkPaymentState(request: PaymentStateRequest): Flow<NetworkResult<PaymentStateResponse>> = flow {
        emit(safeApiCall { retrofitService.checkPaymentState(request) })
    }.flowOn(Dispatchers.IO)
    /**
     * setTerminate and recheckInvoice take dedicated request types and return only BasicResponse,
     * so their outcome is whatever that response and the NetworkResult state carry.
     */
    suspend fun setTerminate(request: PaymentTerminateRequest): Flow<NetworkResult<BasicResponse>> = flow {
        emit(safeApiCall { retrofitService.setTerminate(request) })
    }.flowOn(Dispatchers.IO)
    suspend fun recheckInvoice(request: RecheckInvoiceRequest): Flow<NetworkResult<BasicResponse>> = flow {
        emit(safeApiCall { retrofitService.recheckInvoice(request) })
    }.flowOn(Dispatchers.IO)
}
