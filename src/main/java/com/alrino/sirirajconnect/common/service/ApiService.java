/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit.create turns each method
 * into a Call that, when run, sends a request to the annotated path, resolved against the base URL
 * of the Retrofit instance that created it. Methods send a model object as the request body, fill
 * path segments, add a query parameter or send form fields, and the response is converted into the
 * declared model type. The connection managers in this package build a Retrofit through
 * RetrofitUtils, create this interface, and then either enqueue a call with a callback or execute
 * it on the calling thread.
 */
package com.alrino.sirirajconnect.common.service;

import com.alrino.sirirajconnect.data.model.AppointmentCreateMenuResponse;
import com.alrino.sirirajconnect.data.model.AppointmentDetailResponse;
import com.alrino.sirirajconnect.data.model.AppointmentListResponse;
import com.alrino.sirirajconnect.data.model.BaseResponse;
import com.alrino.sirirajconnect.data.model.BasicAnalyticResponse;
import com.alrino.sirirajconnect.data.model.BasicResponse;
import com.alrino.sirirajconnect.data.model.BodyNeedAcceptTermTelemed;
import com.alrino.sirirajconnect.data.model.CancelAppointmentModel;
import com.alrino.sirirajconnect.data.model.CheckInConfigModel;
import com.alrino.sirirajconnect.data.model.CheckInLogModel;
import com.alrino.sirirajconnect.data.model.CheckInQuestionAnswerModel;
import com.alrino.sirirajconnect.data.model.CheckinVerifyResponseModel;
import com.alrino.sirirajconnect.data.model.ClinicCodeResponseModel;
import com.alrino.sirirajconnect.data.model.DAOCheckStatusRoom;
import com.alrino.sirirajconnect.data.model.DeleteAccountOtpRequest;
import com.alrino.sirirajconnect.data.model.DeleteAccountOtpResponse;
import com.alrino.sirirajconnect.data.model.DeleteAccountRequest;
import com.alrino.sirirajconnect.data.model.DistrictRequest;
import com.alrino.sirirajconnect.data.model.DistrictResponse;
import com.alrino.sirirajconnect.data.model.FinishReferralResponse;
import com.alrino.sirirajconnect.data.model.ForgetPasswordResponse;
import com.alrino.sirirajconnect.data.model.GeneralInformationResponse;
import com.alrino.sirirajconnect.data.model.IndoorBuildingResponse;
import com.alrino.sirirajconnect.data.model.IndoorFloorResponse;
import com.alrino.sirirajconnect.data.model.IndoorLocationTypeResponse;
import com.alrino.sirirajconnect.data.model.IndoorPointResponse;
import com.alrino.sirirajconnect.data.model.LoginResponse;
import com.alrino.sirirajconnect.data.model.MakeAppointmentDoctorResponse;
import com.alrino.sirirajconnect.data.model.MakeAppointmentListModel;
import com.alrino.sirirajconnect.data.model.MakeAppointmentReasonResponse;
import com.alrino.sirirajconnect.data.model.MedicalRightResponse;
import com.alrino.sirirajconnect.data.model.NewsResponse;
import com.alrino.sirirajconnect.data.model.NotiReadStatusBody;
import com.alrino.sirirajconnect.data.model.NotiReadStatusResponse;
import com.alrino.sirirajconnect.data.model.NotificationResponse;
import com.alrino.sirirajconnect.data.model.PatientAddressRequest;
import com.alrino.sirirajconnect.data.model.PatientAddressResponse;
import com.alrino.sirirajconnect.data.model.PolicyResponse;
import com.alrino.sirirajconnect.data.model.ProfileResponse;
import com.alrino.sirirajconnect.data.model.ProvinceResponse;
import com.alrino.sirirajconnect.data.model.QuestionResponse;
import com.alrino.sirirajconnect.data.model.QueueDetailResponse;
import com.alrino.sirirajconnect.data.model.QueueListResponse;
import com.alrino.sirirajconnect.data.model.ReferralDetailResponse;
import com.alrino.sirirajconnect.data.model.ReferralsResponse;
import com.alrino.sirirajconnect.data.model.RequestOtpSignUpAnalyticResponse;
import com.alrino.sirirajconnect.data.model.ResponseNeedAcceptTermTelemed;
import com.alrino.sirirajconnect.data.model.SubDistrictRequest;
import com.alrino.sirirajconnect.data.model.SubDistrictResponse;
import com.alrino.sirirajconnect.data.model.SubMenuRequest;
import com.alrino.sirirajconnect.data.model.SubMenuResponse;
import com.alrino.sirirajconnect.data.model.SurveyResponse;
import com.alrino.sirirajconnect.data.model.TelemedVideoCallRequest;
import com.alrino.sirirajconnect.data.model.TermRequest;
import com.alrino.sirirajconnect.data.model.TermResponse;
import com.alrino.sirirajconnect.data.model.TermsTelemedModel;
import com.alrino.sirirajconnect.data.model.UpdateAppointmentModel;
import com.alrino.sirirajconnect.data.model.UpdatePatientAddressRequest;
import com.alrino.sirirajconnect.data.model.VerifyOtpForgetPasswordResponse;
import com.alrino.sirirajconnect.data.model.ZipCodeRequest;
import com.alrino.sirirajconnect.data.model.ZipCodeResponse;
import com.alrino.sirirajconnect.data.model.body.AddReferralBody;
import com.alrino.sirirajconnect.data.model.body.AddReferralResponse;
import com.alrino.sirirajconnect.data.model.body.AppointmentDetailBody;
import com.alrino.sirirajconnect.data.model.body.AppointmentListBody;
import com.alrino.sirirajconnect.data.model.body.BodyAcceptTermTelemed;
import com.alrino.sirirajconnect.data.model.body.BodyUpdateConferenceEvent;
import com.alrino.sirirajconnect.data.model.body.BodyUploadReferral;
import com.alrino.sirirajconnect.data.model.body.BodyVerifyCode;
import com.alrino.sirirajconnect.data.model.body.CancelNotificationBody;
import com.alrino.sirirajconnect.data.model.body.ChangeAppointmentAlertBody;
import com.alrino.sirirajconnect.data.model.body.ChangeNotificationBody;
import com.alrino.sirirajconnect.data.model.body.ChangePasswordBody;
import com.alrino.sirirajconnect.data.model.body.ChangeUserLangBody;
import com.alrino.sirirajconnect.data.model.body.CheckInLogBody;
import com.alrino.sirirajconnect.data.model.body.CheckOtpAnalyticBody;
import com.alrino.sirirajconnect.data.model.body.CheckOtpBody;
import com.alrino.sirirajconnect.data.model.body.CheckinVerifyBody;
import com.alrino.sirirajconnect.data.model.body.ClinicCodeResponseBody;
import com.alrino.sirirajconnect.data.model.body.FinishReferralBody;
import com.alrino.sirirajconnect.data.model.body.ForgetPasswordBody;
import com.alrino.sirirajconnect.data.model.body.LoginBody;
import com.alrino.sirirajconnect.data.model.body.LoginSystemSocialBody;
import com.alrino.sirirajconnect.data.model.body.MakeAppointmentDetailModel;
import com.alrino.sirirajconnect.data.model.body.MakeAppointmentRequestBody;
import com.alrino.sirirajconnect.data.model.body.MakeAppointmentResponse;
import com.alrino.sirirajconnect.data.model.body.MedicalRightBody;
import com.alrino.sirirajconnect.data.model.body.PostponeAppointmentDetailModel;
import com.alrino.sirirajconnect.data.model.body.PostponeAppointmentRequestBody;
import com.alrino.sirirajconnect.data.model.body.PostponeAppointmentResponse;
import com.alrino.sirirajconnect.data.model.body.QueueDetailBody;
import com.alrino.sirirajconnect.data.model.body.QueueListBody;
import com.alrino.sirirajconnect.data.model.body.RequestOtpSignUpAnalyticBody;
import com.alrino.sirirajconnect.data.model.body.ResetPasswordBody;
import com.alrino.sirirajconnect.data.model.body.SignUpUSerBody;
import com.alrino.sirirajconnect.data.model.body.SurveyAnswerBody;
import com.alrino.sirirajconnect.data.model.body.SurveyBody;
import com.alrino.sirirajconnect.data.model.body.UserUploadProfileBody;
import com.alrino.sirirajconnect.features.drug_refill.body.HolidayBody;
import com.alrino.sirirajconnect.features.drug_refill.model.HolidayModel;
import com.alrino.sirirajconnect.features.payment.body.BodySetUnlock;
import com.alrino.sirirajconnect.features.payment.dao.DAOSetUnlock;
import com.alrino.sirirajconnect.features.telemed.body.BodyTelemedList;
import com.alrino.sirirajconnect.features.telemed.model.AppointmentTelemed;
import com.alrino.sirirajconnect.features.telemed.model.CheckInTelemedRequest;
import com.alrino.sirirajconnect.features.telemed.model.CheckInTelemedResponse;
import com.alrino.sirirajconnect.features.telemed.model.GetTelemedDetailRequest;
import com.alrino.sirirajconnect.features.telemed.model.GetTelemedDetailResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each returned Call can be executed or enqueued only once; to repeat a request, call the method
 * again or clone the Call.
 */
public interface ApiService {
    /* Referral */
    @POST("referral")
    Call<AddReferralResponse> addReferral(@Body AddReferralBody body);
    /**
     * Retrofit URL-encodes the hn value and substitutes it for {hn_no}, so a value containing a
     * slash stays one segment instead of adding a path level.
     */
    @GET("referral/{hn_no}")
    Call<ReferralsResponse> getReferrals(@Path("hn_no") String hn);
    /**
     * The three values fill the segments in the order shown, and the Integer is written as its
     * decimal text. Retrofit rejects a null path value when it builds the request, so callers must
     * supply a notification id.
     */
    @GET("referral/detail/{hn_no}/{request_id}/{noti_id}")
    Call<ReferralDetailResponse> getReferralDetail(@Path("hn_no") String hn_no, @Path("request_id") String request_id, @Path("noti_id") Integer noti_id);
    /**
     * The referral calls use JSON-style bodies converted by whatever converter the Retrofit
     * instance was built with, not form fields.
     */
    @POST("referral/upload/finish")
    Call<FinishReferralResponse> finishReferral(@Body FinishReferralBody body);
    /**
     * The upload carries its data inside the body object, so request size grows with the content
     * that callers put into BodyUploadReferral.
     */
    @POST("referral/imgbase64")
    Call<BasicResponse> uploadReferral(@Body BodyUploadReferral body);


    /* Appointment */
    @POST("appointment")
    Call<AppointmentListResponse> getAppointmentList(@Body AppointmentListBody body);
    /**
     * This call takes the same body type and response type as getAppointmentList and differs only
     * in the path, so callers pick the endpoint rather than a flag.
     */
    @POST("appointment/all")
    Call<AppointmentListResponse> getAppointmentListAll(@Body AppointmentListBody body);
    /**
     * The response is a single detail model, and which appointment is returned is decided only by
     * fields inside AppointmentDetailBody.
     */
    @POST("appointment/detail")
    Call<AppointmentDetailResponse> getAppointmentDetail(@Body AppointmentDetailBody body);
    /**
     * The telemed list is converted straight into AppointmentTelemed rather than a generic list
     * wrapper, so that model must match the server's top-level JSON.
     */
    @POST("appointment/telemed")
    Call<AppointmentTelemed> getTelemedList(@Body BodyTelemedList body);
    /**
     * The detail and check-in calls below take request objects from the telemed feature package,
     * not the shared body package.
     */
    @POST("appointment/telemed/detail")
    Call<GetTelemedDetailResponse> getTelemedDetail(@Body GetTelemedDetailRequest getTelemedDetailRequest);
    /**
     * Check-in is a POST with its own response model, kept separate from the clinic check-in calls
     * under checkin/.
     */
    @POST("appointment/telemed/checkin")
    Call<CheckInTelemedResponse> checkInTelemed(@Body CheckInTelemedRequest checkInTelemedRequest);
    /**
     * This path sits at the root rather than under appointment/, and the response is the shared
     * BaseResponse instead of an appointment model.
     */
    @POST("cancelappointment")
    Call<BaseResponse> cancelAppointment(@Body CancelAppointmentModel body);
    /**
     * This GET sends no parameters; any per-user filtering can only come from headers set on the
     * Retrofit instance.
     */
    @GET("appointment/create/menu")
    Call<AppointmentCreateMenuResponse> getAppointmentCreateMenu();
    /**
     * Alert changes reuse BasicResponse, so callers learn only the generic result fields back.
     */
    @POST("appointment/alert")
    Call<BasicResponse> changeAlert(@Body ChangeAppointmentAlertBody body);

    /* Telemed */
    @POST("telemed/checkStatusRoom")
    Call<DAOCheckStatusRoom> checkStatusRoom(@Body BodyVerifyCode bodyVerifyCode);

    /**
     * Conference events go to a patient-scoped path under telemed and return only a BasicResponse.
     */
    @POST("telemed/patient/updateConferenceEvent")
    Call<BasicResponse> updateConferenceEvent(@Body BodyUpdateConferenceEvent bodyUpdateConferenceEvent);

    /**
     * Asking whether the terms need accepting and sending the acceptance below are separate calls;
     * no order between them is enforced here, so callers have to sequence them.
     */
    @POST("termTelemed/needUpdateTerm")
    Call<ResponseNeedAcceptTermTelemed> needAcceptTermsTelemed(@Body BodyNeedAcceptTermTelemed bodyTermTelemed);

    /**
     * Acceptance sends BodyAcceptTermTelemed, a body type different from the one used for the
     * check above.
     */
    @POST("termTelemed/accept")
    Call<BasicResponse> acceptTermsTelemed(@Body BodyAcceptTermTelemed bodyAcceptTermTelemed);

    /**
     * The terms text is fetched with a plain GET that carries no parameters.
     */
    @GET("termTelemed")
    Call<TermsTelemedModel> getTermsTelemed();

    /**
     * The video call request returns only a BaseResponse, so whatever the request leads to has to
     * be learned through other calls.
     */
    @POST("telemed/videocallrequest")
    Call<BaseResponse> requestTelemedVideoCall(@Body TelemedVideoCallRequest telemedVideoCallRequest);

    /* Appointment */
    @GET("makeappointment/doctor")
    Call<MakeAppointmentDoctorResponse> getMakeAppointmentDoctor();
    /**
     * Like the doctor list above, the reason list is a GET without parameters, so both serve as
     * option lookups.
     */
    @GET("makeappointment/reason")
    Call<MakeAppointmentReasonResponse> getMakeAppointmentReason();
    /**
     * Req and Res are nested types of one model class, keeping each request body paired with its
     * response model.
     */
    @POST("makeappointment/detail")
    Call<MakeAppointmentDetailModel.Res> getMakeAppointmentDetail(@Body MakeAppointmentDetailModel.Req req);
    /**
     * Creating an appointment posts MakeAppointmentRequestBody and is converted into
     * MakeAppointmentResponse from the body package.
     */
    @POST("makeappointment")
    Call<MakeAppointmentResponse> createAppointment(@Body MakeAppointmentRequestBody makeAppointmentRequestBody);
    /**
     * Postponing uses its own root path and response type, separate from updateappointment below.
     */
    @POST("postponeappointment")
    Call<PostponeAppointmentResponse> postponeAppointment(@Body PostponeAppointmentRequestBody postponeAppointmentRequestBody);
    /**
     * Despite the method name this is a list request on appointment/requestlist, typed with the
     * nested Req/Res pair.
     */
    @POST("appointment/requestlist")
    Call<MakeAppointmentListModel.Res> makeAppointmentList(@Body MakeAppointmentListModel.Req req);
    /**
     * Updates go to a root-level path and use the nested Req/Res pair of UpdateAppointmentModel.
     */
    @POST("updateappointment")
    Call<UpdateAppointmentModel.Res> updateAppointment(@Body UpdateAppointmentModel.Req req);
    /**
     * Postpone details are a POST, so the lookup key travels in the body instead of the URL.
     */
    @POST("postponeappointment/detail")
    Call<PostponeAppointmentDetailModel.Res> getPostponeAppointmentDetail(@Body PostponeAppointmentDetailModel.Req req);

    /* News */
    @GET("system/news/{timestamp}")
    Call<NewsResponse> getSystemNews(@Path("timestamp") String timestamp);


    /* Drug */
    @POST("holiday/list")
    Call<HolidayModel> getDrugHoliday(@Body HolidayBody holidayBody);
    /**
     * Address reads and writes are both POSTs, and the update returns only the generic
     * BaseResponse.
     */
    @POST("drug/deliveryaddress")
    Call<PatientAddressResponse> getPatientAddress(@Body PatientAddressRequest patientAddressRequest);
    /**
     * The whole address update travels in UpdatePatientAddressRequest, so the server gets exactly
     * the fields the caller filled in.
     */
    @POST("drug/updatedeliveryaddress")
    Call<BaseResponse> updatePatientAddress(@Body UpdatePatientAddressRequest updatePatientAddressRequest);

    /* System */
    @POST("system/user")
    Call<BasicResponse> signUpUser(@Body SignUpUSerBody signUpUSerBody);
    /**
     * This GET has no parameters, and its result is read from BaseResponse alone.
     */
    @GET("system/serverAvailable")
    Call<BaseResponse> getSystemAvailable();
    /**
     * The timestamp is substituted as given, and gi_id is written as decimal text; both are
     * URL-encoded into the path.
     */
    @GET("system/general/information/{timestamp}/{gi_id}")
    Call<GeneralInformationResponse> getSystemGeneralInformation(@Path("timestamp") String timestamp, @Path("gi_id") long gi_id);
    /**
     * The v.2 prefix is simply part of the relative path, so these calls share the base URL with
     * the unversioned endpoints.
     */
    @POST("v.2/system/user/social")
    Call<BasicResponse> getSystemSocial(@Body LoginSystemSocialBody loginSystemSocialBody);
    /**
     * The submenu config depends only on the SubMenuRequest body.
     */
    @POST("v.2/system/submenu/config")
    Call<SubMenuResponse> getSystemSubMenuConfig(@Body SubMenuRequest subMenuRequest);

    /* User */

    @POST("user/me/noti")
    Call<BasicResponse> changeNotification(@Body ChangeNotificationBody changeNotificationBody);
    /**
     * The language change is a POST under user/me and returns the generic BasicResponse.
     */
    @POST("user/me/lang")
    Call<BasicResponse> changeUserLang(@Body ChangeUserLangBody changeUserLangBody);
    /**
     * Password reset and the OTP calls below are independent methods, and any required order
     * between them is left to callers.
     */
    @POST("user/password/reset")
    Call<BasicResponse> resetPassword(@Body ResetPasswordBody resetPasswordBody);
    /**
     * verifyOTP and verifyOTPForgot take the same CheckOtpBody but reach different paths and yield
     * different response types.
     */
    @POST("verify/otp")
    Call<BasicResponse> verifyOTP(@Body CheckOtpBody checkOtpBody);
    /**
     * The analytic OTP variants use their own body and response models rather than the plain OTP
     * ones.
     */
    @POST("verify/otp-analytic")
    Call<BasicAnalyticResponse> verifyOTPAnalytic(@Body CheckOtpAnalyticBody checkOtp);
    /**
     * The signup OTP request returns RequestOtpSignUpAnalyticResponse and so is handled apart from
     * verifyOTPAnalytic.
     */
    @POST("user/otp-analytic")
    Call<RequestOtpSignUpAnalyticResponse> requestVerifyForSignupAnalytic(@Body RequestOtpSignUpAnalyticBody requestOtpSignUpAnalyticBody);
    /**
     * The forgot-password OTP request returns ForgetPasswordResponse, separate from the signup OTP
     * flow.
     */
    @POST("user/otp/password/reset")
    Call<ForgetPasswordResponse> requestVerifyForgetPassword(@Body ForgetPasswordBody forgetPasswordBody);
    /**
     * Same body type as verifyOTP, but the response is VerifyOtpForgetPasswordResponse.
     */
    @POST("verify/otp/forgot")
    Call<VerifyOtpForgetPasswordResponse> verifyOTPForgot(@Body CheckOtpBody checkOtpBody);
    /**
     * Password change posts under user/me, unlike resetPassword, which posts under user/password.
     */
    @POST("user/me/password")
    Call<BasicResponse> changePassword(@Body ChangePasswordBody changePasswordBody);
    /**
     * The delete-account OTP request and the deletion below are separate calls with separate
     * request models.
     */
    @POST("user/otp/deleteaccount")
    Call<DeleteAccountOtpResponse> requestOtpDeleteAccount(@Body DeleteAccountOtpRequest deleteAccountOtpRequest);
    /**
     * Deletion posts to account/delete and returns only BaseResponse.
     */
    @POST("account/delete")
    Call<BaseResponse> deleteAccount(@Body DeleteAccountRequest deleteAccountRequest);
    /**
     * The avatar travels inside the JSON body object rather than as a multipart part.
     */
    @POST("user/me/avatarbase64")
    Call<BasicResponse> userUploadProfile(@Body UserUploadProfileBody userUploadProfileBody);

    /* v.2 */
    @GET("v.2/user/me")
    Call<ProfileResponse> getPatientProfile();
    /**
     * The notification list is keyed by hn_no in the URL path, while read-status updates and
     * cancellation post bodies to root-level paths.
     */
    @GET("v.2/notification/{hn_no}")
    Call<NotificationResponse> getNotificationList(@Path("hn_no") String hn_no);
    /**
     * Read status has its own body and response model, NotiReadStatusBody and
     * NotiReadStatusResponse.
     */
    @POST("updateNotiReadStatus")
    Call<NotiReadStatusResponse> updateReadStatus(@Body NotiReadStatusBody notiReadStatusBody);
    /**
     * Cancelling posts to notification, while listing uses a GET on v.2/notification/{hn_no}.
     */
    @POST("notification")
    Call<BasicResponse> cancelNotification(@Body CancelNotificationBody body);
    /**
     * The policy is a parameterless GET, whereas terms below are chosen by a TermRequest body.
     */
    @GET("v.2/policy")
    Call<PolicyResponse> getPolicy();
    /**
     * The term type is carried in the body, so one endpoint serves every term type.
     */
    @POST("v.2/term/type")
    Call<TermResponse> getTermV2(@Body TermRequest body);

    /* Other */
    @GET("checkin/getquestion")
    Call<CheckInQuestionAnswerModel> getQuestionAnswer();
    /**
     * Verification is posted with CheckinVerifyBody, while the question list above is a
     * parameterless GET.
     */
    @POST("checkin/verify")
    Call<CheckinVerifyResponseModel> getCheckinVerify(@Body CheckinVerifyBody checkinVerifyBody);
    /**
     * The check-in state is read through a POST whose body selects the record, returned as
     * CheckInLogModel.
     */
    @POST("checkin/ischeckin")
    Call<CheckInLogModel> getCheckinLog(@Body CheckInLogBody body);
    /**
     * The mobile check-in config is a parameterless GET.
     */
    @GET("checkin/getconfigMobile")
    Call<CheckInConfigModel> getCheckInConfig();
    /**
     * The clinic code lookup posts ClinicCodeResponseBody to get a ClinicCodeResponseModel.
     */
    @POST("cliniccode/getresponse")
    Call<ClinicCodeResponseModel> getClinicCodeResponse(@Body ClinicCodeResponseBody body);
    /**
     * The address lookups below use one endpoint per level: provinces come from a parameterless
     * GET, while district, subdistrict and postcode each post a request model.
     */
    @POST("postcode")
    Call<ZipCodeResponse> getZipCode(@Body ZipCodeRequest zipCodeRequest);
    /**
     * The district list depends only on the DistrictRequest body.
     */
    @POST("district")
    Call<DistrictResponse> getDistrict(@Body DistrictRequest districtRequest);
    /**
     * The subdistrict list depends only on the SubDistrictRequest body.
     */
    @POST("subdistrict")
    Call<SubDistrictResponse> getSubDistrict(@Body SubDistrictRequest subDistrictRequest);
    /**
     * This GET sends no parameters and returns the whole province list.
     */
    @GET("allprovince")
    Call<ProvinceResponse> getProvince();
    /**
     * The survey list is a POST, while single questions are fetched by GET with ids in the path.
     */
    @POST("survey")
    Call<SurveyResponse> getSurveyList(@Body SurveyBody surveyBody);
    /**
     * Both ints are written as decimal text into the path, for example survey 3, question 1 gives
     * survey/3/question/1.
     */
    @GET("survey/{survey_id}/question/{question_no}")
    Call<QuestionResponse> getQuestion(@Path("survey_id") int survey_id, @Path("question_no") int question_no);
    /**
     * Sending an answer returns a QuestionResponse, the same model as getQuestion.
     */
    @POST("survey/answer")
    Call<QuestionResponse> sendSurveyAnswer(@Body SurveyAnswerBody surveyAnswerBody);
    /**
     * MedicalRightConnectionManager enqueues this call and maps its status codes to listener
     * callbacks.
     */
    @POST("medical")
    Call<MedicalRightResponse> getMedicalRight(@Body MedicalRightBody medicalRightBody);
    /**
     * The queue list and detail both take their parameters from a request body.
     */
    @POST("queue")
    Call<QueueListResponse> getQueueList(@Body QueueListBody body);
    /**
     * Queue details have their own body type, QueueDetailBody, separate from the list body.
     */
    @POST("queue/detail")
    Call<QueueDetailResponse> getQueueDetail(@Body QueueDetailBody body);

    /* Auth */
    @POST("oauth/tokenNew")
    Call<LoginResponse> login(@Body LoginBody loginBody);
    /**
     * Logout declares no body parameter, so Retrofit sends the POST with an empty body; any token
     * has to come from headers set on the Retrofit instance.
     */
    @POST("oauth/token/logout")
    Call<BasicResponse> logout();
    /**
     * PaymentConnectionManager.callSetUnlock executes this call synchronously.
     */
    @POST("payment/unlockPayment")
    Call<DAOSetUnlock> setUnlock(@Body BodySetUnlock bodySetUnlock);


    @FormUrlEncoded
    @POST("indoor/buiding")
    Call<IndoorBuildingResponse> getBuilding(@Field("id") int id,
                                             @Field("loc_id") String loc_id,
                                             @Field("floor_id") String floor_id,
                                             @Field("floor_plan_id") String floor_plan_id);

    /**
     * Both ids are primitive ints, so a zero is still sent as "0" instead of being left out.
     */
    @FormUrlEncoded
    @POST("indoor/floor")
    Call<IndoorFloorResponse> getFloor(@Field("id") int id,
                                             @Field("building_id") int building_id);

    /**
     * getPoint and getPointLoc reach the same endpoint with different field sets, so the server
     * tells the lookup kinds apart by which keys are present.
     */
    @FormUrlEncoded
    @POST("indoor/point")
    Call<IndoorPointResponse> getPoint(@Field("id") int id,
                                       @Field("poi_name") String poi_name,
                                       @Field("building_id") int building_id,
                                       @Field("status") String status);

    /**
     * Every int field here is sent even when it is zero, so callers cannot drop loc_type_id,
     * floor_id or division_id; only a null poi_name or status is left out.
     */
    @FormUrlEncoded
    @POST("indoor/point")
    Call<IndoorPointResponse> getPointLoc(@Field("id") int id,
                                       @Field("loc_type_id") int loc_type_id,
                                       @Field("floor_id") int floor_id,
                                       @Field("division_id") int division_id,
                                       @Field("poi_name") String poi_name,
                                       @Field("building_id") int building_id,
                                       @Field("status") String status);

    /**
     * This is the only method with a query parameter: id is appended as ?id= followed by its
     * value.
     */
    @GET("indoor/locationType/all")
    Call<IndoorLocationTypeResponse> getLocType(@Query("id") int id);

}
