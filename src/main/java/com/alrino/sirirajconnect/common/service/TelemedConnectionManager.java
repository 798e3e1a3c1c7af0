/*
 * Wraps five telemedicine endpoints of ApiService, each as an asynchronous Retrofit call that
 * routes its outcome to one of several OnCallbackListener methods. All calls share the Retrofit
 * built in the constructor and dispatch on the HTTP status the same way. A 200 with a parsed body
 * goes to onResponse, and a 200 without one goes to onBodyError or onBodyErrorIsNull. A 401 clears
 * the stored API token and calls onTokenExpire, any other status goes through
 * Utility.checkHttpStatusCode to onRequestError, and transport failures reach onFailure with the
 * raw throwable.
 */
package com.alrino.sirirajconnect.common.service;

import android.content.Context;

import com.alrino.sirirajconnect.common.listener.OnCallbackListener;
import com.alrino.sirirajconnect.data.model.BasicResponse;
import com.alrino.sirirajconnect.data.model.DAOCheckStatusRoom;
import com.alrino.sirirajconnect.data.model.body.BodyUpdateConferenceEvent;
import com.alrino.sirirajconnect.data.model.body.BodyVerifyCode;
import com.alrino.sirirajconnect.features.telemed.body.BodyTelemedList;
import com.alrino.sirirajconnect.features.telemed.model.AppointmentTelemed;
import com.alrino.sirirajconnect.features.telemed.model.CheckInTelemedRequest;
import com.alrino.sirirajconnect.features.telemed.model.CheckInTelemedResponse;
import com.alrino.sirirajconnect.features.telemed.model.GetTelemedDetailRequest;
import com.alrino.sirirajconnect.features.telemed.model.GetTelemedDetailResponse;
import com.alrino.sirirajconnect.util.ErrorParser;
import com.alrino.sirirajconnect.util.RetrofitUtils;
import com.alrino.sirirajconnect.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TelemedConnectionManager {

    /**
     * Needed to clear the token on 401 and to build the error helpers for the room and conference
     * calls.
     */
    private Context mCtx;
    private Retrofit retrofit;

    /**
     * needHeader is passed straight to RetrofitUtils.setupRetrofit; one Retrofit instance then
     * serves all five requests.
     */
    public TelemedConnectionManager(Context mCtx, boolean needHeader) {
        this.mCtx = mCtx;
        retrofit = RetrofitUtils.setupRetrofit(mCtx, needHeader, null);
    }

    /**
     * The listener is called without a null check in every branch, so a null listener throws
     * inside the callback.
     */
    public void callGetTelemedList(BodyTelemedList bodyTelemedList, final OnCallbackListener listener) {
        Call<AppointmentTelemed> call = retrofit.create(ApiService.class).getTelemedList(bodyTelemedList);
        call.enqueue(new WebServiceCallback<AppointmentTelemed>("appointment/telemed") {
            @Override
            public void onResponse(Call<AppointmentTelemed> call, Response<AppointmentTelemed> response) {
                int code = response.code();
                // Only exactly 200 counts as success. For example, 201 or 204 skips both earlier
                // branches and reaches onRequestError with whatever checkHttpStatusCode returns
                // for that code.
                if (code == 200) {
                    AppointmentTelemed res = response.body();
                    // A null body on a 200 means the converter produced nothing. Retrofit fills
                    // errorBody only for unsuccessful replies, so these two branches tell the
                    // listener whether any raw error body came with it.
                    if (res == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        // The Call is passed along with the typed result so the listener can
                        // inspect or retry the request.
                        listener.onResponse(call, res);
                    }
                } else if (code == 401) {
                    // remove api_token.
                    Utility utility = new Utility(mCtx);
                    // The token is cleared before the listener is told, so onTokenExpire already
                    // sees the store emptied.
                    utility.clearApiToken();

                    // response.message() is the HTTP reason phrase from the status line, not the
                    // server's JSON; the room and conference calls parse the error body instead.
                    String message = response.message();
                    listener.onTokenExpire(message);
                } else {
                    // Built without a context here, unlike the 401 branch; its checkHttpStatusCode
                    // gives the message passed to onRequestError.
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(code);
                    listener.onRequestError(message);
                }
            }

            @Override
            public void onFailure(Call<AppointmentTelemed> call, Throwable t) {
                // Network errors and conversion failures arrive here. The throwable is passed on
                // unchanged, with none of the message mapping the survey manager does.
                listener.onFailure(t);
            }
        });
    }

    /**
     * Same status dispatch as callGetTelemedList, with GetTelemedDetailResponse as the parsed body
     * type.
     */
    public void callGetTelemedDetail(GetTelemedDetailRequest getTelemedDetailRequest, final OnCallbackListener listener) {
        Call<GetTelemedDetailResponse> call = retrofit.create(ApiService.class).getTelemedDetail(getTelemedDetailRequest);
        call.enqueue(new WebServiceCallback<GetTelemedDetailResponse>("appointment/telemed/detail") {
            @Override
            public void onResponse(Call<GetTelemedDetailResponse> call, Response<GetTelemedDetailResponse> response) {
                int code = response.code();
                if (code == 200) {
                    GetTelemedDetailResponse res = response.body();
                    if (res == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, res);
                    }
                } else if (code == 401) {
                    // remove api_token.
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    // Again the HTTP reason phrase, not a parsed server message.
                    String message = response.message();
                    listener.onTokenExpire(message);
                } else {
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(code);
                    listener.onRequestError(message);
                }
            }

            @Override
            public void onFailure(Call<GetTelemedDetailResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }


    /**
     * Same status dispatch as callGetTelemedList, for the check-in request; the listener receives
     * a CheckInTelemedResponse on 200.
     */
    public void callCheckInTelemed(CheckInTelemedRequest checkInTelemedRequest, final OnCallbackListener listener) {
        Call<CheckInTelemedResponse> call = retrofit.create(ApiService.class).checkInTelemed(checkInTelemedRequest);
        call.enqueue(new WebServiceCallback<CheckInTelemedResponse>("appointment/telemed/checkin") {
            @Override
            public void onResponse(Call<CheckInTelemedResponse> call, Response<CheckInTelemedResponse> response) {
                int code = response.code();
                if (code == 200) {
                    CheckInTelemedResponse res = response.body();
                    if (res == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, res);
                    }
                } else if (code == 401) {
                    // remove api_token.
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String message = response.message();
                    listener.onTokenExpire(message);
                } else {
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(code);
                    listener.onRequestError(message);
                }
            }

            @Override
            public void onFailure(Call<CheckInTelemedResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Follows the shared dispatch, but its 401 message comes from the parsed error body rather
     * than the status line.
     */
    public void callCheckStatusRoom(BodyVerifyCode bodyVerifyCode, final OnCallbackListener listener) {
        Call<DAOCheckStatusRoom> call = retrofit.create(ApiService.class).checkStatusRoom(bodyVerifyCode);
        call.enqueue(new WebServiceCallback<DAOCheckStatusRoom>("telemed/checkStatusRoom") {
            @Override
            public void onResponse(Call<DAOCheckStatusRoom> call, Response<DAOCheckStatusRoom> response) {
                int code = response.code();
                if (code == 200) {
                    DAOCheckStatusRoom res = response.body();
                    if (res == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, res);
                    }
                } else if (code == 401) {
                    // remove api_token.
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    // ErrorParser reads the server's error content from errorBody, which Retrofit
                    // sets for a 401, so the listener gets the server's text rather than a bare
                    // reason phrase.
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMsg = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMsg);
                } else {
                    // This Utility is built with the context, unlike the first three methods' else
                    // branches; both variants are used for checkHttpStatusCode.
                    Utility utility = new Utility(mCtx);
                    String message = utility.checkHttpStatusCode(code);
                    listener.onRequestError(message);
                }
            }

            @Override
            public void onFailure(Call<DAOCheckStatusRoom> call, Throwable t) {
                // Failures are forwarded unchanged, as in the other four calls.
                listener.onFailure(t);
            }
        });
    }


    /**
     * Posts a conference event and expects only a BasicResponse back; the dispatch matches
     * callCheckStatusRoom, including the parsed 401 message.
     */
    public void callUpdateConferenceEvent(BodyUpdateConferenceEvent bodyUpdateConferenceEvent, final OnCallbackListener listener) {
        Call<BasicResponse> call = retrofit.create(ApiService.class).updateConferenceEvent(bodyUpdateConferenceEvent);
        call.enqueue(new WebServiceCallback<BasicResponse>("telemed/patient/updateConferenceEvent") {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                int code = response.code();
                if (code == 200) {
                    BasicResponse res = response.body();
                    if (res == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, res);
                    }
                } else if (code == 401) {
                    // remove api_token.
                    Utility utility = new Utility(mCtx);
                    // Clearing precedes parsing and notifying, so even if the error body yields no
                    // message, the token is already gone when onTokenExpire runs.
                    utility.clearApiToken();

                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMsg = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorMsg);
                } else {
                    Utility utility = new Utility(mCtx);
                    // Every status other than 200 and 401, redirects and server errors alike, ends
                    // up here as a message string; the raw Response is not passed on.
                    String message = utility.checkHttpStatusCode(code);
                    listener.onRequestError(message);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                // No HTTP status exists on this path, so none of the 200 or 401 handling above
                // applies.
                listener.onFailure(t);
            }
        });
    }

}
