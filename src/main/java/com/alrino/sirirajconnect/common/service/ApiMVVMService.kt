/*
 * Declares the app's HTTP endpoints as a Retrofit interface for home and configuration data,
 * login, notifications, payment, drug refill and telemedicine. Every method is a suspend function,
 * so it must be called from a coroutine. Each returns retrofit2.Response, which hands back the
 * status code for a non-2xx reply instead of throwing, while network failures still throw. Bodies
 * marked @Body are serialized by the Retrofit converter, and @Path values are written into the
 * relative URL.
 */
package com.alrino.sirirajconnect.common.service

import com.alrino.sirirajconnect.data.model.BaseResponse
import com.alrino.sirirajconnect.data.model.BasicResponse
import com.alrino.sirirajconnect.data.model.HomeDataRequest
import com.alrino.sirirajconnect.data.model.HomeDataResponse
import com.alrino.sirirajconnect.data.model.LoginResponse
import com.alrino.sirirajconnect.data.model.MasterDataResponse
import com.alrino.sirirajconnect.data.model.MenuConfigResponse
import com.alrino.sirirajconnect.data.model.MobileConfigResponse
import com.alrino.sirirajconnect.data.model.NotiReadStatusBody
import com.alrino.sirirajconnect.data.model.NotificationCategoryResponse
import com.alrino.sirirajconnect.data.model.NotificationGeneralResponse
import com.alrino.sirirajconnect.data.model.NotificationResponse
import com.alrino.sirirajconnect.data.model.PatientAddressRequest
import com.alrino.sirirajconnect.data.model.PatientAddressResponse
import com.alrino.sirirajconnect.data.model.ProfileResponse
import com.alrino.sirirajconnect.data.model.TermsTelemedModel
import com.alrino.sirirajconnect.data.model.body.BodyAcceptTermTelemed
import com.alrino.sirirajconnect.data.model.body.CancelNotificationBody
import com.alrino.sirirajconnect.data.model.body.LoginBody
import com.alrino.sirirajconnect.data.model.body.LoginPinCodeBody
import com.alrino.sirirajconnect.data.model.body.LoginSocialBody
import com.alrino.sirirajconnect.data.model.body.PinSessionTokenModel
import com.alrino.sirirajconnect.features.auth.login.model.SocialResModel
import com.alrino.sirirajconnect.features.drug_refill.body.DrugRefillCancelBody
import com.alrino.sirirajconnect.features.drug_refill.body.DrugRefillDetailBody
import com.alrino.sirirajconnect.features.drug_refill.body.DrugRefillListBody
import com.alrino.sirirajconnect.features.drug_refill.body.DrugRefillRequestBody
import com.alrino.sirirajconnect.features.drug_refill.body.HolidayBody
import com.alrino.sirirajconnect.features.drug_refill.model.DrugListModel
import com.alrino.sirirajconnect.features.drug_refill.model.HolidayModel
import com.alrino.sirirajconnect.features.drug_refill.tracking.model.DrugRefillTrackingDetailModel
import com.alrino.sirirajconnect.features.drug_refill.tracking.model.DrugRefillTrackingListModel
import com.alrino.sirirajconnect.features.payment.body.BodyGet2c2pRedirectURL
import com.alrino.sirirajconnect.features.payment.body.BodyGetByHN
import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentGatewayURL
import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentHistory
import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentQR
import com.alrino.sirirajconnect.features.payment.body.BodyGetPaymentReceipt
import com.alrino.sirirajconnect.features.payment.body.BodyGetUnPaidDetail
import com.alrino.sirirajconnect.features.payment.body.BodySetPayment
import com.alrino.sirirajconnect.features.payment.body.BodySetUnlock
import com.alrino.sirirajconnect.features.payment.body.BodyUpdatePaymentGatewayResult
import com.alrino.sirirajconnect.features.payment.body.BodyViewReceipt
import com.alrino.sirirajconnect.features.payment.dao.DAOGet2C2PRedirectURL
import com.alrino.sirirajconnect.features.payment.dao.DAOGetPaymentLastEmail
import com.alrino.sirirajconnect.features.payment.dao.DAOGetPaymentQR
import com.alrino.sirirajconnect.features.payment.dao.DAOPayMethod
import com.alrino.sirirajconnect.features.payment.dao.DAOSetUnlock
import com.alrino.sirirajconnect.features.payment.dao.DAOUpdatePaymentGatewayResult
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
import com.alrino.sirirajconnect.features.telemed.body.BodyTelemedList
import com.alrino.sirirajconnect.features.telemed.model.AppointmentTelemed
import com.alrino.sirirajconnect.features.telemed.model.CheckInTelemedRequest
import com.alrino.sirirajconnect.features.telemed.model.CheckInTelemedResponse
import com.alrino.sirirajconnect.features.telemed.model.GetTelemedDetailRequest
import com.alrino.sirirajconnect.features.telemed.model.GetTelemedDetailResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime. Paths have no leading slash, so they are appended
 * to the base URL's own path; for example, a base ending in /api/ plus mobileconfig gives
 * /api/mobileconfig.
 */
interface ApiMVVMService {
    /**
     * Only a BasicResponse comes back, so the caller reads the outcome from the HTTP status and
     * that shared wrapper rather than from a typed payload.
     */
    @POST("payment/recheckAdditionalInvoice")
    suspend fun recheckInvoice(
        @Body request: RecheckInvoiceRequest
    ): Response<BasicResponse>

    /**
     * The typed PaymentStateResponse body is null when the reply is not successful, so check
     * isSuccessful before reading it.
     */
    @POST("payment/checkPaymentState")
    suspend fun checkPaymentState(
        @Body request: PaymentStateRequest
    ): Response<PaymentStateResponse>

    /**
     * Home data is posted as a HomeDataRequest body under the v.2 prefix rather than requested
     * with a GET.
     */
    @POST("v.2/home")
    suspend fun getHomeData(
        @Body request: HomeDataRequest
    ): Response<HomeDataResponse>

    /**
     * Retrofit URL-encodes the platform string and uses it as a path segment; for example,
     * platform android requests system/data/android.
     */
    @GET("system/data/{platform}")
    suspend fun getMasterData(@Path("platform") platform: String): Response<MasterDataResponse>

    @GET("mobileconfig")
    suspend fun getMobileConfig(): Response<MobileConfigResponse>
    /**
     * Like the mobile config above, the menu config is fetched with a bare GET that takes no
     * arguments.
     */
    @GET("v.2/system/menu/config")
    suspend fun getSystemMenuConfig(): Response<MenuConfigResponse>

    //region Login /////////////////////////////////////////////////////////////////////////////////
    @GET("master/notification/category")
    suspend fun getCategory(): Response<NotificationCategoryResponse>

    /**
     * Sits inside the Login region marker, but its route is under payment/ and it returns
     * PaymentDeepLinkResponse.
     */
    @POST("payment/getDeepLink")
    suspend fun getDeepLink(
        @Body request: DeepLinkRequest
    ): Response<PaymentDeepLinkResponse>

    /**
     * PIN login and password login (next) both return LoginResponse, so their results can be
     * handled the same way.
     */
    @POST("oauth/token/pin")
    suspend fun loginPINCode(@Body request: LoginPinCodeBody): Response<LoginResponse>
    /**
     * Uses the tokenNew route with no v.2 prefix, and has the same response type as PIN login.
     */
    @POST("oauth/tokenNew")
    suspend fun login(@Body request: LoginBody): Response<LoginResponse>

    /**
     * Social sign-in returns SocialResModel, not LoginResponse, so its result needs separate
     * handling from the two token logins above.
     */
    @POST("v.2/oauth/social")
    suspend fun getSocial(@Body request: LoginSocialBody): Response<SocialResModel>

    /**
     * Request and response are the nested Req and Res types of PinSessionTokenModel.
     */
    @POST("user/me/pin")
    suspend fun getPINSession(@Body request: PinSessionTokenModel.Req): Response<PinSessionTokenModel.Res>

    /**
     * Takes no arguments and answers with the shared BaseResponse. A server-side failure status
     * still returns a Response rather than throwing.
     */
    @GET("system/serverAvailable")
    suspend fun getSystemAvailable(): Response<BaseResponse>

    /**
     * The Int id is written into the path as decimal text; for example, id 42 requests
     * notification/detail/42.
     */
    @GET("notification/detail/{id}")
    suspend fun readMore(@Path("id") id: Int): Response<NotificationGeneralResponse>

    /**
     * Deletion is a POST of CancelNotificationBody rather than an HTTP DELETE, and no path
     * parameter is given, so only the body can select what is removed.
     */
    @POST("notification")
    suspend fun deleteNotification(
        @Body request: CancelNotificationBody
    ): Response<BasicResponse>
    //endregion


    //region payment ///////////////////////////////////////////////////////////////////////////////
    @POST("payment/verify")
    suspend fun getPaymentVerify(@Body request: BodyGetPaymentVerify): Response<DAOGetPaymentVerify>

    /**
     * A GET with no body; the payment methods come back as DAOPayMethod from the bkoffice route.
     */
    @GET("bkoffice/payment/getPCMobile")
    suspend fun getPaymentMethod(): Response<DAOPayMethod>

    /**
     * Uses the same endpoint and types as getPaymentQRForSCBEasy below. Retrofit sends identical
     * requests for both, so they differ only in how callers use the reply.
     */
    @POST("payment/qr")
    suspend fun getPaymentQR(@Body request: BodyGetPaymentQR): Response<DAOGetPaymentQR>

    /** The banking-app route of PayMethodActivity: same endpoint, read for scbEasyDeeplink. */
    @POST("payment/qr")
    suspend fun getPaymentQRForSCBEasy(@Body request: BodyGetPaymentQR): Response<DAOGetPaymentQR>

    /**
     * Sends BodySetPayment and gets only a BasicResponse back, so success is judged from the
     * status and that wrapper.
     */
    @POST("payment/setPayment")
    suspend fun setPayment(@Body request: BodySetPayment): Response<BasicResponse>

    /**
     * Unlike most calls that change payment state here, this one returns the typed DAOSetUnlock
     * instead of BasicResponse.
     */
    @POST("payment/unlockPayment")
    suspend fun setUnlock(@Body request: BodySetUnlock): Response<DAOSetUnlock>

    /**
     * URL paths are case-sensitive, so the all-lower-case viewreceipt segment must stay spelled
     * exactly as the server route.
     */
    @POST("payment/viewreceipt")
    suspend fun setViewReceipt(@Body request: BodyViewReceipt): Response<BasicResponse>

    /**
     * The request type is PaymentTerminateRequest from the dao package rather than a Body class,
     * and the result is a BasicResponse.
     */
    @POST("payment/terminate")
    suspend fun setTerminate(@Body request: PaymentTerminateRequest): Response<BasicResponse>

    /**
     * Despite the getter name, only a BasicResponse returns, so no receipt content arrives in this
     * reply.
     */
    @POST("payment/eReceipt")
    suspend fun getEReceipt(@Body request: BodyEReceipt): Response<BasicResponse>

    /**
     * Unlike the other payment calls, this route has no payment/ prefix, so it resolves directly
     * under the base URL.
     */
    @POST("2c2predirecturl")
    suspend fun getGet2c2pRedirectURL(@Body request: BodyGet2c2pRedirectURL): Response<DAOGet2C2PRedirectURL>

    /**
     * Takes BodyGetByHN, the same body type as getPaymentList, and returns DAOGetPaymentLastEmail.
     */
    @POST("payment/email")
    suspend fun getLastEmail(@Body request: BodyGetByHN): Response<DAOGetPaymentLastEmail>

    /**
     * The v.2 gateway route returns PaymentGatewayResponse, a different type from the
     * DAOGet2C2PRedirectURL of the 2c2predirecturl call above.
     */
    @POST("v.2/payment/getPaymentGatewayURL")
    suspend fun getPaymentGatewayURL2C2P(@Body request: BodyGetPaymentGatewayURL): Response<PaymentGatewayResponse>

    /**
     * Shares the BodyGetByHN request type with getLastEmail, so one body built from the same
     * fields can serve both calls.
     */
    @POST("v.2/payment/getPaymentDetailAndUnpaidList")
    suspend fun getPaymentList(@Body request: BodyGetByHN): Response<PaymentListResponse>

    /**
     * Payment history, unpaid detail and receipts are separate calls, each with its own body and
     * response types.
     */
    @POST("payment/getPaymentHistory")
    suspend fun getPaymentHistory(@Body request: BodyGetPaymentHistory): Response<PaymentHistoryResponse>

    /**
     * Posts BodyGetUnPaidDetail and returns PaymentUnpaidResponse.
     */
    @POST("payment/getUnpaidDetail")
    suspend fun getPaymentUnpaidDetail(@Body request: BodyGetUnPaidDetail): Response<PaymentUnpaidResponse>

    /**
     * Posts BodyGetPaymentReceipt and returns PaymentReceiptResponse.
     */
    @POST("payment/receipt")
    suspend fun getPaymentReceipt(@Body request: BodyGetPaymentReceipt): Response<PaymentReceiptResponse>

    /**
     * The route starts with getpayment rather than payment/, and a bare GET returns
     * PaymentConfigResponse.
     */
    @GET("getpayment/config")
    suspend fun getPaymentConfig(): Response<PaymentConfigResponse>

    /**
     * The mixed-case UpdatePaymentGatewayResult segment must match the server route exactly,
     * because URL paths are case-sensitive.
     */
    @POST("payment/UpdatePaymentGatewayResult")
    suspend fun setUpdatePaymentGatewayResult(@Body request: BodyUpdatePaymentGatewayResult): Response<DAOUpdatePaymentGatewayResult>
    //endregion

    @GET("v.2/notification/{hn_no}")
    suspend fun getNotificationList(@Path("hn_no") hnNo: String): Response<NotificationResponse>

    /**
     * Takes no argument, so the profile's user is not chosen by any method parameter.
     */
    @GET("v.2/user/me")
    suspend fun getPatientProfile(): Response<ProfileResponse>

    /**
     * Posts NotiReadStatusBody to a root-level route without the notification/ prefix and gets a
     * BasicResponse back.
     */
    @POST("updateNotiReadStatus")
    suspend fun readNotification(@Body request: NotiReadStatusBody): Response<BasicResponse>

    //region Drug Refill ///////////////////////////////////////////////////////////////////////////
    @POST("holiday/list")
    suspend fun getDrugHoliday(@Body drugRefillHolidayBody: HolidayBody): Response<HolidayModel>

    /**
     * Both drug/list and drug/history/list take DrugRefillListBody but return different models:
     * DrugListModel here and DrugRefillTrackingListModel below.
     */
    @POST("drug/list")
    suspend fun getDrugList(@Body drugRefillListBody: DrugRefillListBody): Response<DrugListModel>

    /**
     * The cancel request and the new request (next) both return only BasicResponse, so the caller
     * reloads lists itself if it needs fresh data.
     */
    @POST("drug/request/cancel")
    suspend fun cancelDrugRefill(@Body request: DrugRefillCancelBody): Response<BasicResponse>

    /**
     * Posts DrugRefillRequestBody to drug/request; the cancel route above is that path with
     * /cancel appended.
     */
    @POST("drug/request")
    suspend fun drugRequest(@Body request: DrugRefillRequestBody): Response<BasicResponse>

    /**
     * Uses the shared PatientAddressRequest and PatientAddressResponse from the data model package
     * rather than drug_refill types.
     */
    @POST("drug/deliveryaddress")
    suspend fun getDrugAddress(@Body request: PatientAddressRequest): Response<PatientAddressResponse>

    /**
     * Returns the tracking list model; getDrugRefillDetail below returns the matching detail
     * model.
     */
    @POST("drug/history/list")
    suspend fun getDrugRefillList(@Body drugRefillListBody: DrugRefillListBody): Response<DrugRefillTrackingListModel>

    /**
     * Posts DrugRefillDetailBody and returns DrugRefillTrackingDetailModel.
     */
    @POST("drug/history/detail")
    suspend fun getDrugRefillDetail(@Body drugRefillDetailBody: DrugRefillDetailBody): Response<DrugRefillTrackingDetailModel>
    //endregion

    //region Telemed ///////////////////////////////////////////////////////////////////////////////
    @POST("appointment/telemed")
    suspend fun getTelemedList(@Body bodyTelemedList: BodyTelemedList): Response<AppointmentTelemed>

    /**
     * Accepting returns only BasicResponse; getTermsTelemed below fetches the terms themselves as
     * TermsTelemedModel.
     */
    @POST("termTelemed/accept")
    suspend fun acceptTermsTelemed(@Body bodyAcceptTermTelemed: BodyAcceptTermTelemed): Response<BasicResponse>

    /**
     * A bare GET with no arguments.
     */
    @GET("termTelemed")
    suspend fun getTermsTelemed(): Response<TermsTelemedModel>

    /**
     * Check-in and the detail call (next) each post their own request type to a sub-path of
     * appointment/telemed.
     */
    @POST("appointment/telemed/checkin")
    suspend fun checkInTelemed(@Body checkInTelemedRequest: CheckInTelemedRequest): Response<CheckInTelemedResponse>

    /**
     * Posts GetTelemedDetailRequest and returns GetTelemedDetailResponse.
     */
    @POST("appointment/telemed/detail")
    suspend fun getTelemedDetail(@Body getTelemedDetailRequest: GetTelemedDetailRequest): Response<GetTelemedDetailResponse>
    //endregion
}
