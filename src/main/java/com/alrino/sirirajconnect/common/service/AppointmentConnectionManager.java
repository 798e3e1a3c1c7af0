/*
 * Wraps the appointment and check-in web endpoints behind one callback protocol. Each asynchronous
 * method creates an ApiService proxy from the Retrofit instance built in the constructor, enqueues
 * one request, and turns its outcome into one OnCallbackListener event. A 200 with a parsed body
 * goes to onResponse, and a 200 without one goes to onBodyError or onBodyErrorIsNull. A 401 clears
 * the stored API token and then goes to onTokenExpire, any other status becomes a message for
 * onRequestError, and a transport failure goes to onFailure. The Context passed in is kept for
 * clearing the token and parsing error bodies, while a blocking overload of
 * callGetAppointmentListAll skips this routing and returns the body or null.
 */
package com.alrino.sirirajconnect.common.service;

import android.content.Context;
import android.util.Log;

import com.alrino.sirirajconnect.common.listener.OnCallbackListener;
import com.alrino.sirirajconnect.data.model.AppointmentCreateMenuResponse;
import com.alrino.sirirajconnect.data.model.AppointmentDetailResponse;
import com.alrino.sirirajconnect.data.model.AppointmentListResponse;
import com.alrino.sirirajconnect.data.model.BaseResponse;
import com.alrino.sirirajconnect.data.model.CancelAppointmentModel;
import com.alrino.sirirajconnect.data.model.CheckInConfigModel;
import com.alrino.sirirajconnect.data.model.CheckInLogModel;
import com.alrino.sirirajconnect.data.model.CheckInQuestionAnswerModel;
import com.alrino.sirirajconnect.data.model.CheckinVerifyResponseModel;
import com.alrino.sirirajconnect.data.model.ClinicCodeResponseModel;
import com.alrino.sirirajconnect.data.model.MakeAppointmentListModel;
import com.alrino.sirirajconnect.data.model.UpdateAppointmentModel;
import com.alrino.sirirajconnect.data.model.body.AppointmentDetailBody;
import com.alrino.sirirajconnect.data.model.body.AppointmentListBody;
import com.alrino.sirirajconnect.data.model.body.CheckInLogBody;
import com.alrino.sirirajconnect.data.model.body.CheckinVerifyBody;
import com.alrino.sirirajconnect.data.model.body.ClinicCodeResponseBody;
import com.alrino.sirirajconnect.data.model.body.MakeAppointmentDetailModel;
import com.alrino.sirirajconnect.data.model.body.MakeAppointmentRequestBody;
import com.alrino.sirirajconnect.data.model.body.MakeAppointmentResponse;
import com.alrino.sirirajconnect.data.model.body.PostponeAppointmentDetailModel;
import com.alrino.sirirajconnect.data.model.body.PostponeAppointmentRequestBody;
import com.alrino.sirirajconnect.data.model.body.PostponeAppointmentResponse;
import com.alrino.sirirajconnect.util.ErrorParser;
import com.alrino.sirirajconnect.util.RetrofitUtils;
import com.alrino.sirirajconnect.util.Utility;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Its only state is the two final fields set in the constructor, so requests issued through one
 * instance share nothing else; each enqueued call carries its own callback object and listener.
 */
public class AppointmentConnectionManager {
    /**
     * Used only inside response callbacks, to build Utility for clearing the token and to obtain
     * an ErrorParser, so it is touched after the starting method has returned, when the response
     * arrives.
     */
    private final Context mCtx;
    /**
     * Built once per manager and reused for every request, so all calls from one instance share
     * the header setting and client configuration chosen in the constructor.
     */
    private final Retrofit retrofit;

    /**
     * needHeader is fixed for the life of this instance; issuing requests with the other setting
     * needs a second manager. The third argument to setupRetrofit is always passed as null here.
     */
    public AppointmentConnectionManager(Context mCtx, boolean needHeader) {
        this.mCtx = mCtx;
        this.retrofit = RetrofitUtils.setupRetrofit(mCtx, needHeader, null);
    }

    /**
     * Enqueues the request and returns at once, and the result arrives later through listener. The
     * Call is not returned, so the caller has no handle to cancel it, and the listener stays
     * referenced until Retrofit invokes onResponse or onFailure.
     */
    public void callGetAppointmentListAll(AppointmentListBody appointmentListBody, OnCallbackListener listener) {
        // A new ApiService proxy is created on each invocation; no proxy is cached in this
        // manager.
        ApiService api = retrofit.create(ApiService.class);
        Call<AppointmentListResponse> call = api.getAppointmentListAll(appointmentListBody);

        // The label string is handed to the WebServiceCallback base class; the anonymous subclass
        // captures listener and mCtx for use when the response arrives.
        call.enqueue(new WebServiceCallback<AppointmentListResponse>("appointment/all") {
            @Override
            public void onResponse(Call<AppointmentListResponse> call, Response<AppointmentListResponse> response) {
                // The base class handling runs before any branch below, so it sees every HTTP
                // response, including the 401 and error cases.
                super.onResponse(call, response);

                // Success means exactly 200. Another 2xx code, such as 201 or 204, skips this
                // branch and the token branch and reaches onRequestError with whatever message
                // checkHttpStatusCode gives for it.
                if (response.code() == 200) {
                    AppointmentListResponse res = response.body();
                    // Retrofit fills errorBody only for unsuccessful responses, so with a 200 here
                    // r comes back null and the listener normally receives onBodyErrorIsNull
                    // rather than onBodyError.
                    if (res == null) {
                        ResponseBody r = response.errorBody();
                        if (r != null) {
                            listener.onBodyError(r);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        // The listener gets the Call as well as the body, so it can read the
                        // original request or clone the call to send it again.
                        listener.onResponse(call, res);
                    }
                } else if (response.code() == 401) {
                    // The token is cleared before the listener is told, so anything the listener
                    // does in onTokenExpire already runs with the token removed. Utility is built
                    // with the context on this path but without it in the generic error branch
                    // below.
                    new Utility(mCtx).clearApiToken();
                    // ErrorParser extracts content from the error body, and only that result
                    // reaches the listener; the raw ResponseBody is not passed on.
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));

                } else {
                    //must check for response
                    String message = new Utility().checkHttpStatusCode(response.code());
                    // Example: a 404 or 500 lands here, checkHttpStatusCode(404) supplies the
                    // text, and onRequestError receives just that string, with no status code and
                    // no error body.
                    listener.onRequestError(message);
                }
            }

            // Reached when no HTTP response could be used, such as a network error, a timeout or a
            // body that fails to convert; the listener gets the Throwable directly. This override
            // does not call the superclass method.
            @Override
            public void onFailure(Call<AppointmentListResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Blocking variant for the same endpoint: it runs the request on the calling thread and
     * returns the parsed body, or null. There is no status routing, so a 401 or any other non-2xx
     * code simply yields null, because Retrofit leaves body() null for unsuccessful responses, and
     * the stored token is left as it is. Callers must run it off the Android main thread; there
     * the request throws NetworkOnMainThreadException, which the catch below turns into null.
     */
    @Nullable
    public AppointmentListResponse callGetAppointmentListAll(AppointmentListBody appointmentListBody) {
        ApiService api = retrofit.create(ApiService.class);
        Call<AppointmentListResponse> call = api.getAppointmentListAll(appointmentListBody);
        if(call != null) {
            try {
                // A Call can be executed only once, so each invocation builds a fresh Call rather
                // than reusing one.
                return  call.execute().body();
            } catch (Exception e) {
                // Every exception, IOException included, is logged with its stack trace and mapped
                // to null. The caller therefore sees the same null for a failure as for an empty
                // or unsuccessful response.
                Log.e("SystemConnectionManager", "Cannot get all appointment", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Requests postponement details for the given request object. On a 200 with a body,
     * listener.onResponse receives a PostponeAppointmentDetailModel.Res; status handling follows
     * the same branches as callGetAppointmentListAll.
     */
    public void callGetPostponeAppointmentDetail(PostponeAppointmentDetailModel.Req postponeAppointmentDetailRequest, OnCallbackListener listener) {
        ApiService api = retrofit.create(ApiService.class);
        Call<PostponeAppointmentDetailModel.Res> call = api.getPostponeAppointmentDetail(postponeAppointmentDetailRequest);

        call.enqueue(new WebServiceCallback<PostponeAppointmentDetailModel.Res>("postponeappointment/detail") {
            @Override
            public void onResponse(Call<PostponeAppointmentDetailModel.Res> call, Response<PostponeAppointmentDetailModel.Res> response) {
                super.onResponse(call, response);

                if (response.code() == 200) {
                    PostponeAppointmentDetailModel.Res res = response.body();
                    if (res == null) {
                        ResponseBody r = response.errorBody();
                        if (r != null) {
                            listener.onBodyError(r);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, res);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    // ErrorParser.with is called once per 401 response, and the content is read
                    // from the error body, which as an OkHttp ResponseBody can be consumed only
                    // once.
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));

                } else {
                    //must check for response
                    String message = new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(message);
                }
            }

            @Override
            public void onFailure(Call<PostponeAppointmentDetailModel.Res> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Fetches the data for the makeappointment/detail label from a MakeAppointmentDetailModel.Req,
     * and the listener receives a MakeAppointmentDetailModel.Res on success.
     */
    public void callGetMakeAppointmentDetail(MakeAppointmentDetailModel.Req makeAppointmentDetailRequest, OnCallbackListener listener) {
        ApiService api = retrofit.create(ApiService.class);
        Call<MakeAppointmentDetailModel.Res> call = api.getMakeAppointmentDetail(makeAppointmentDetailRequest);

        call.enqueue(new WebServiceCallback<MakeAppointmentDetailModel.Res>("makeappointment/detail") {
            @Override
            public void onResponse(Call<MakeAppointmentDetailModel.Res> call, Response<MakeAppointmentDetailModel.Res> response) {
                super.onResponse(call, response);

                // A response with code 200 but a null body does not reach onResponse, so the
                // listener must also handle the body-error callbacks to cover that case.
                if (response.code() == 200) {
                    MakeAppointmentDetailModel.Res res = response.body();
                    if (res == null) {
                        ResponseBody r = response.errorBody();
                        if (r != null) {
                            listener.onBodyError(r);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, res);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));

                } else {
                    //must check for response
                    String message = new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(message);
                }
            }

            @Override
            public void onFailure(Call<MakeAppointmentDetailModel.Res> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Uses the same body and response classes as callGetAppointmentListAll but a different
     * ApiService method and the label appointment, so a listener written for one can receive
     * results from the other.
     */
    public void callGetAppointmentList(AppointmentListBody appointmentListBody, OnCallbackListener listener) {
        ApiService api = retrofit.create(ApiService.class);
        Call<AppointmentListResponse> call = api.getAppointmentList(appointmentListBody);

        call.enqueue(new WebServiceCallback<AppointmentListResponse>("appointment") {
            @Override
            public void onResponse(Call<AppointmentListResponse> call, Response<AppointmentListResponse> response) {
                super.onResponse(call, response);

                if (response.code() == 200) {
                    AppointmentListResponse res = response.body();
                    if (res == null) {
                        ResponseBody r = response.errorBody();
                        if (r != null) {
                            listener.onBodyError(r);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, res);
                    }
                } else if (response.code() == 401) {
                    // When several requests are in flight and each gets a 401, this clearing and
                    // onTokenExpire run once per request, so the listener may be told of expiry
                    // more than once.
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));

                } else {
                    //must check for response
                    String message = new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(message);
                }
            }

            @Override
            public void onFailure(Call<AppointmentListResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Posts a MakeAppointmentListModel.Req under the label appointment/requestlist and delivers a
     * MakeAppointmentListModel.Res; routing matches the other asynchronous methods.
     */
    public void makeAppointmentList(MakeAppointmentListModel.Req makeAppointmentListRequest, OnCallbackListener listener) {
        ApiService api = retrofit.create(ApiService.class);
        Call<MakeAppointmentListModel.Res> call = api.makeAppointmentList(makeAppointmentListRequest);
        call.enqueue(new WebServiceCallback<MakeAppointmentListModel.Res>("appointment/requestlist") {
            @Override
            public void onResponse(Call<MakeAppointmentListModel.Res> call, Response<MakeAppointmentListModel.Res> response) {
                super.onResponse(call, response);

                if (response.code() == 200) {
                    MakeAppointmentListModel.Res res = response.body();
                    if (res == null) {
                        ResponseBody r = response.errorBody();
                        if (r != null) {
                            listener.onBodyError(r);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, res);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));

                } else {
                    //must check for response
                    String message = new Utility().checkHttpStatusCode(response.code());
                    // A 403 is not treated like a 401: it lands here, the stored token is kept,
                    // and the listener gets onRequestError instead of onTokenExpire.
                    listener.onRequestError(message);
                }
            }

            @Override
            public void onFailure(Call<MakeAppointmentListModel.Res> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Sends the cancellation model and reports a BaseResponse. A 200 with a body goes to
     * onResponse without any field of the body being read, so a failure the server reports inside
     * the body must be detected by the listener.
     */
    public void cancelAppointment(CancelAppointmentModel cancelAppointmentModel, OnCallbackListener listener) {
        ApiService api = retrofit.create(ApiService.class);
        Call<BaseResponse> call = api.cancelAppointment(cancelAppointmentModel);
        call.enqueue(new WebServiceCallback<BaseResponse>("cancelappointment") {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onResponse(call, response);

                if (response.code() == 200) {
                    BaseResponse res = response.body();
                    if (res == null) {
                        ResponseBody r = response.errorBody();
                        if (r != null) {
                            listener.onBodyError(r);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, res);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));

                } else {
                    //must check for response
                    String message = new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(message);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Cancellation is not retried here; after a transport failure the listener decides
                // whether to send it again.
                listener.onFailure(t);
            }
        });
    }

    /**
     * Submits an UpdateAppointmentModel.Req under the label updateappointment and returns an
     * UpdateAppointmentModel.Res through the listener.
     */
    public void updateAppointment(UpdateAppointmentModel.Req updateAppointmentRequest, OnCallbackListener listener){
        ApiService api = retrofit.create(ApiService.class);
        Call<UpdateAppointmentModel.Res> call = api.updateAppointment(updateAppointmentRequest);
        call.enqueue(new WebServiceCallback<UpdateAppointmentModel.Res>("updateappointment") {
            @Override
            public void onResponse(
                    Call<UpdateAppointmentModel.Res> call,
                    Response<UpdateAppointmentModel.Res> response
            ){
                super.onResponse(call,response);

                if(response.code() == 200){
                    UpdateAppointmentModel.Res res = response.body();
                    if(res==null){
                        ResponseBody r=response.errorBody();
                        if(r!=null){
                            listener.onBodyError(r);
                        }
                        else{
                            listener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        listener.onResponse(call,res);
                    }
                }
                else if(response.code() == 401){
                    // A new method built from this pattern needs both lines to keep the 401
                    // behaviour: the token is cleared first, and then onTokenExpire is called.
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                }
                else{
                    //must check for response
                    String message=new Utility().checkHttpStatusCode(response.code());
                    // The message comes from a Utility created without a context, unlike the 401
                    // branch, and checkHttpStatusCode is given only the status code.
                    listener.onRequestError(message);
                }

            }

            @Override
            public void onFailure(
                    Call<UpdateAppointmentModel.Res> call,Throwable t){
                listener.onFailure(t);
            }
        });
    }

    /**
     * Takes no request data because the ApiService method has no arguments; the listener receives
     * an AppointmentCreateMenuResponse.
     */
    public void getAppointmentCreateMenu(OnCallbackListener listener){
        ApiService api = retrofit.create(ApiService.class);
        Call<AppointmentCreateMenuResponse> call = api.getAppointmentCreateMenu();
        call.enqueue(new WebServiceCallback<AppointmentCreateMenuResponse>("appointment/create/menu") {
            @Override
            public void onResponse(
                    Call<AppointmentCreateMenuResponse> call,
                    Response<AppointmentCreateMenuResponse> response
            ){
                super.onResponse(call,response);

                if(response.code() == 200){
                    AppointmentCreateMenuResponse res = response.body();
                    if(res==null){
                        ResponseBody r=response.errorBody();
                        if(r!=null){
                            listener.onBodyError(r);
                        }
                        else{
                            listener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        listener.onResponse(call,res);
                    }
                }
                else if(response.code() == 401){
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                }
                else{
                    //must check for response
                    String message=new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(message);
                }

            }

            @Override
            public void onFailure(
                    Call<AppointmentCreateMenuResponse> call,Throwable t){
                // The Throwable is forwarded unchanged, and no message mapping is applied, unlike
                // the non-200 status branch.
                listener.onFailure(t);
            }
        });
    }


    /**
     * Loads one appointment's detail from an AppointmentDetailBody and delivers an
     * AppointmentDetailResponse under the label appointment/detail.
     */
    public void callGetAppointmentLDetail(AppointmentDetailBody appointmentDetailBody, OnCallbackListener listener){
        ApiService api = retrofit.create(ApiService.class);
        Call<AppointmentDetailResponse> call = api.getAppointmentDetail(appointmentDetailBody);

        call.enqueue(new WebServiceCallback<AppointmentDetailResponse>("appointment/detail") {
            @Override
            public void onResponse(Call<AppointmentDetailResponse> call, Response<AppointmentDetailResponse> response) {
                super.onResponse(call, response);

                if (response.code() == 200) {
                    AppointmentDetailResponse res = response.body();
                    if (res == null) {
                        ResponseBody r = response.errorBody();
                        if (r != null) {
                            listener.onBodyError(r);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        // The listener receives the same Call object that was enqueued, passed
                        // back by Retrofit.
                        listener.onResponse(call, res);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));

                } else {
                    //must check for response
                    String message = new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(message);
                }
            }

            @Override
            public void onFailure(Call<AppointmentDetailResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Submits a postponement with a PostponeAppointmentRequestBody, unlike
     * callGetPostponeAppointmentDetail, which only reads details; the result is a
     * PostponeAppointmentResponse.
     */
    public void callPostponeAppointment(PostponeAppointmentRequestBody request, OnCallbackListener listener){
        ApiService api = retrofit.create(ApiService.class);
        Call<PostponeAppointmentResponse> call = api.postponeAppointment(request);

        call.enqueue(new WebServiceCallback<PostponeAppointmentResponse>("postponeappointment") {
            @Override
            public void onResponse(Call<PostponeAppointmentResponse> call, Response<PostponeAppointmentResponse> response) {
                super.onResponse(call, response);

                if (response.code() == 200) {
                    PostponeAppointmentResponse res = response.body();
                    if (res == null) {
                        ResponseBody r = response.errorBody();
                        if (r != null) {
                            listener.onBodyError(r);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, res);
                    }
                } else if (response.code() == 401) {
                    // A 401 here clears the token even though the postponement request itself
                    // failed. The caller learns of it only through onTokenExpire, not
                    // onRequestError.
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));

                } else {
                    //must check for response
                    String message = new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(message);
                }
            }

            @Override
            public void onFailure(Call<PostponeAppointmentResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Creates an appointment from a MakeAppointmentRequestBody under the label makeappointment and
     * delivers a MakeAppointmentResponse.
     */
    public void callCreateAppointment(MakeAppointmentRequestBody request, OnCallbackListener listener){
        ApiService api = retrofit.create(ApiService.class);
        Call<MakeAppointmentResponse> call = api.createAppointment(request);

        call.enqueue(new WebServiceCallback<MakeAppointmentResponse>("makeappointment") {
            @Override
            public void onResponse(Call<MakeAppointmentResponse> call, Response<MakeAppointmentResponse> response) {
                super.onResponse(call, response);

                if (response.code() == 200) {
                    MakeAppointmentResponse res = response.body();
                    if (res == null) {
                        ResponseBody r = response.errorBody();
                        if (r != null) {
                            listener.onBodyError(r);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        // Only this branch means the server answered 200 with a parsed
                        // MakeAppointmentResponse. Whether the appointment was actually created is
                        // left to the listener to read from that object.
                        listener.onResponse(call, res);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));

                } else {
                    //must check for response
                    String message = new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(message);
                }
            }

            @Override
            public void onFailure(Call<MakeAppointmentResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Fetches the check-in questions with no request data. The listener parameter is declared
     * final, which changes nothing here because it is never reassigned and the anonymous class
     * could capture it anyway.
     */
    public void callGetQuestionAnswer(final OnCallbackListener listener) {
        ApiService api = retrofit.create(ApiService.class);
        Call<CheckInQuestionAnswerModel> call = api.getQuestionAnswer();
        call.enqueue(new WebServiceCallback<CheckInQuestionAnswerModel>("checkin/getquestion") {
            @Override
            public void onResponse(Call<CheckInQuestionAnswerModel> call, Response<CheckInQuestionAnswerModel> response) {
                super.onResponse(call, response);

                if (response.code() == 200) {
                    CheckInQuestionAnswerModel res = response.body();
                    if (res == null) {
                        ResponseBody r = response.errorBody();
                        if (r != null) {
                            listener.onBodyError(r);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, res);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));

                } else {
                    //must check for response
                    String message = new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(message);
                }

            }

            @Override
            public void onFailure(Call<CheckInQuestionAnswerModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Sends a ClinicCodeResponseBody and delivers a ClinicCodeResponseModel under the label
     * cliniccode/getresponse.
     */
    public void callGetClinicCodeResponse(ClinicCodeResponseBody clinicCodeResponseBody, final OnCallbackListener listener) {
        ApiService api = retrofit.create(ApiService.class);
        Call<ClinicCodeResponseModel> call = api.getClinicCodeResponse(clinicCodeResponseBody);
        call.enqueue(new WebServiceCallback<ClinicCodeResponseModel>("cliniccode/getresponse") {
            @Override
            public void onResponse(Call<ClinicCodeResponseModel> call, Response<ClinicCodeResponseModel> response) {
                super.onResponse(call, response);

                if (response.code() == 200) {
                    ClinicCodeResponseModel res = response.body();
                    if (res == null) {
                        ResponseBody r = response.errorBody();
                        if (r != null) {
                            listener.onBodyError(r);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, res);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));

                } else {
                    //must check for response
                    String message = new Utility().checkHttpStatusCode(response.code());
                    // Any status besides 200 and 401, for example a 400, ends here as a text
                    // message with no access to the response body.
                    listener.onRequestError(message);
                }
            }

            @Override
            public void onFailure(Call<ClinicCodeResponseModel> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Fetches the check-in configuration with no request data and delivers a CheckInConfigModel
     * under the label checkin/getconfigMobile.
     */
    public void callGetCheckInConfig (final OnCallbackListener listener){
        ApiService api = retrofit.create(ApiService.class);
        Call<CheckInConfigModel> call = api.getCheckInConfig();
        call.enqueue(new WebServiceCallback<CheckInConfigModel>("checkin/getconfigMobile") {
            @Override
            public void onResponse(
                    Call<CheckInConfigModel> call,
                    Response<CheckInConfigModel> response
            ){
                super.onResponse(call,response);

                if(response.code() == 200){
                    CheckInConfigModel res = response.body();
                    // With code 200 and no parsed config, the listener gets a body-error callback
                    // rather than onResponse, so it cannot assume a config object always arrives.
                    if(res==null){
                        ResponseBody r=response.errorBody();
                        if(r!=null){
                            listener.onBodyError(r);
                        }
                        else{
                            listener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        listener.onResponse(call,res);
                    }
                }
                else if(response.code() == 401){
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                }
                else{
                    //must check for response
                    String message=new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(message);
                }

            }

            @Override
            public void onFailure(
                    Call<CheckInConfigModel> call,Throwable t){
                listener.onFailure(t);
            }
        });
    }

    /**
     * Sends a CheckinVerifyBody and delivers a CheckinVerifyResponseModel under the label
     * checkin/verify.
     */
    public void callGetCheckinVerify (final CheckinVerifyBody checkinVerifyBody, final OnCallbackListener listener){
        ApiService api = retrofit.create(ApiService.class);
        Call<CheckinVerifyResponseModel> call = api.getCheckinVerify(checkinVerifyBody);
        call.enqueue(new WebServiceCallback<CheckinVerifyResponseModel>("checkin/verify") {
            @Override
            public void onResponse(
                    Call<CheckinVerifyResponseModel> call,
                    Response<CheckinVerifyResponseModel> response
            ){
                super.onResponse(call,response);

                if(response.code() == 200){
                    CheckinVerifyResponseModel res = response.body();
                    if(res==null){
                        ResponseBody r=response.errorBody();
                        if(r!=null){
                            listener.onBodyError(r);
                        }
                        else{
                            listener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        // The verification result inside the model is not inspected here, and a
                        // 200 with any body is reported through onResponse.
                        listener.onResponse(call,res);
                    }
                }
                else if(response.code() == 401){
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                }
                else{
                    //must check for response
                    String message=new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(message);
                }

            }

            @Override
            public void onFailure(
                    Call<CheckinVerifyResponseModel> call,Throwable t){
                listener.onFailure(t);
            }
        });
    }

    /**
     * Sends a CheckInLogBody and delivers a CheckInLogModel under the label checkin/ischeckin.
     */
    public void callGetCheckinLog (CheckInLogBody checkInLogBody, final OnCallbackListener listener){
        ApiService api = retrofit.create(ApiService.class);
        Call<CheckInLogModel> call = api.getCheckinLog(checkInLogBody);
        call.enqueue(new WebServiceCallback<CheckInLogModel>("checkin/ischeckin") {
            @Override
            public void onResponse(
                    Call<CheckInLogModel> call,
                    Response<CheckInLogModel> response
            ){
                super.onResponse(call,response);

                if(response.code() == 200){
                    CheckInLogModel res = response.body();
                    if(res==null){
                        ResponseBody r=response.errorBody();
                        if(r!=null){
                            listener.onBodyError(r);
                        }
                        else{
                            listener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        listener.onResponse(call,res);
                    }
                }
                else if(response.code() == 401){
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                }
                else{
                    //must check for response
                    String message=new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(message);
                }

            }

            @Override
            public void onFailure(
                    Call<CheckInLogModel> call,Throwable t){
                // Retrofit calls either onResponse or onFailure for one request, never both, so
                // the listener receives either a status-based callback or this Throwable.
                listener.onFailure(t);
            }
        });
    }
}
