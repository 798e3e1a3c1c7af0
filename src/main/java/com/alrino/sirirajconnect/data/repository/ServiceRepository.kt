/*
 * Exposes the app's remote API calls to callers by delegating each one to a single Retrofit proxy
 * for ApiMVVMService. That proxy is created once when the repository is constructed, and every
 * method uses it. The profile, mobile config and home data calls return cold flows: each
 * collection runs one request through safeApiCall on Dispatchers.IO and emits one result. The
 * other methods are suspend calls that return the raw Retrofit Response, so the caller must check
 * it for success.
 */
package com.alrino.sirirajconnect.data.repository

import android.content.Context

import com.alrino.sirirajconnect.common.service.ApiMVVMService
import com.alrino.sirirajconnect.common.service.BaseApiResponse
import com.alrino.sirirajconnect.common.service.RetrofitService
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.data.model.HomeDataRequest
import com.alrino.sirirajconnect.data.model.PatientAddressRequest
import com.alrino.sirirajconnect.data.model.PatientAddressResponse
import com.alrino.sirirajconnect.data.model.TermsTelemedModel
import com.alrino.sirirajconnect.data.model.body.BodyAcceptTermTelemed
import com.alrino.sirirajconnect.features.drug_refill.body.DrugRefillCancelBody
import com.alrino.sirirajconnect.features.drug_refill.body.DrugRefillDetailBody
import com.alrino.sirirajconnect.features.drug_refill.body.DrugRefillListBody
import com.alrino.sirirajconnect.features.drug_refill.body.DrugRefillRequestBody
import com.alrino.sirirajconnect.features.drug_refill.body.HolidayBody
import com.alrino.sirirajconnect.features.drug_refill.model.DrugListModel
import com.alrino.sirirajconnect.features.drug_refill.model.HolidayModel
import com.alrino.sirirajconnect.features.drug_refill.tracking.model.DrugRefillTrackingDetailModel
import com.alrino.sirirajconnect.features.drug_refill.tracking.model.DrugRefillTrackingListModel
import com.alrino.sirirajconnect.features.telemed.body.BodyTelemedList
import com.alrino.sirirajconnect.features.telemed.model.AppointmentTelemed
import com.alrino.sirirajconnect.features.telemed.model.CheckInTelemedRequest
import com.alrino.sirirajconnect.features.telemed.model.CheckInTelemedResponse
import com.alrino.sirirajconnect.features.telemed.model.GetTelemedDetailRequest
import com.alrino.sirirajconnect.features.telemed.model.GetTelemedDetailResponse

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

/**
 * Passes the application context to BaseApiResponse. The same context is also used to build the
 * Retrofit client.
 */
class ServiceRepository @Inject constructor(@ApplicationContext context: Context) : BaseApiResponse(context){
    /**
     * Created once per repository instance from the client that
     * RetrofitService().retrofitService(context) returns, and shared by every method below.
     */
    private val retrofitService =
        RetrofitService().retrofitService(context).create(ApiMVVMService::class.java)
    /**
     * Nothing runs until the flow is collected, and each new collection sends a fresh request.
     * flowOn(Dispatchers.IO) moves the request and safeApiCall off the collector's dispatcher,
     * while the collector still receives the emitted value in its own context.
     */
    suspend fun getPatientProfile() = flow {
        emit(safeApiCall { retrofitService.getPatientProfile() })
    }.flowOn(Dispatchers.IO)
    /**
     * Follows the same one-request, one-emission pattern as getPatientProfile.
     */
    suspend fun getMobileConfig() = flow {
        emit(safeApiCall { retrofitService.getMobileConfig() })
    }.flowOn(Dispatchers.IO)
    /**
     * The request object is captured by the flow, so collecting it twice sends the same body
     * twice.
     */
    suspend fun getHomeData(request: HomeDataRequest) = flow {
        emit(safeApiCall { retrofitService.getHomeData(request) })
    }.flowOn(Dispatchers.IO)
    /**
     * Not wrapped in safeApiCall and with no dispatcher switch here. A thrown exception reaches
     * the caller, and a non-2xx result comes back as a Response whose isSuccessful is false.
     */
    suspend fun getTermsTelemed() : Response<TermsTelemedModel> {
        return retrofitService.getTermsTelemed()
    }
    suspend fun getTelemedList(bodyTelemedList: BodyTelemedList): Response<AppointmentTelemed> {
        return retrofitService.getTelemedList(bodyTelemedList = bodyTelemedList)
    }
    suspend fun getTelemedDetail(getTelemedDetailRequest: GetTelemedDetailRequest): Response<GetTelemedDetailResponse> {
        return retrofitService.getTelemedDetail(getTelemedDetailRequest = getTelemedDetailRequest)
    }

    suspend fun checkInTelemed(checkInTelemedRequest: CheckInTelemedRequest): Response<CheckInTelemedResponse> {
        return retrofitService.checkInTelemed(checkInTelemedRequest = checkInTelemedRequest)
    }
    suspend fun acceptTermsTelemed(bodyAcceptTermTelemed: BodyAcceptTermTelemed): Response<BasicResponse> {
        return retrofitService.acceptTermsTelemed(bodyAcceptTermTelemed = bodyAcceptTermTelemed)
    }
    /**
     * Shares the DrugRefillListBody type with getDrugList, but targets a different service method
     * and returns tracking models.
     */
    suspend fun getDrugRefillList(drugRefillListBody: DrugRefillListBody): Response<DrugRefillTrackingListModel> {
        return retrofitService.getDrugRefillList(drugRefillListBody = drugRefillListBody)
    }
    suspend fun getDrugRefillDetail(drugRefillDetailBody: DrugRefillDetailBody): Response<DrugRefillTrackingDetailModel> {
        return retrofitService.getDrugRefillDetail(drugRefillDetailBody = drugRefillDetailBody)
    }
    /**
     * Uses the same body type as getDrugRefillList, so one filter object can drive both calls.
     */
    suspend fun getDrugList(drugRefillListBody: DrugRefillListBody): Response<DrugListModel> {
        return retrofitService.getDrugList(drugRefillListBody = drugRefillListBody)
    }
    suspend fun getDrugHoliday(drugRefillHolidayBody: HolidayBody): Response<HolidayModel> {
        return retrofitService.getDrugHoliday(drugRefillHolidayBody = drugRefillHolidayBody)
    }
    suspend fun getDrugAddress(request: PatientAddressRequest): Response<PatientAddressResponse> {
        return retrofitService.getDrugAddress(request = request)
    }
    /**
     * Mutating calls such as this and cancelDrugRefill return BasicResponse. The caller reads the
     * outcome from the Response body.
     */
    suspend fun drugRequest(request: DrugRefillRequestBody): Response<BasicResponse> {
        return retrofitService.drugRequest(request = request)
    }
    suspend fun cancelDrugRefill(request: DrugRefillCancelBody): Response<BasicResponse>{
        return retrofitService.cancelDrugRefill(request = request)
    }
}
