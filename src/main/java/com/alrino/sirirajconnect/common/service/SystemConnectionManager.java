/*
 * Turns the app's backend calls into Retrofit requests and passes each outcome to an
 * OnCallbackListener. Most request methods build an ApiService proxy from the one Retrofit
 * instance set up in the constructor, enqueue the call under a WebServiceCallback that carries a
 * path-like label, and, once the base callback's onResponse has run, sort the reply by HTTP
 * status. A 200 with a parsed body goes to onResponse, a 200 without one goes to onBodyError or
 * onBodyErrorIsNull, a 401 clears the stored API token and then calls onTokenExpire, any other
 * status becomes onRequestError with a message from Utility, and transport errors go to onFailure.
 * Logout and the policy fetch also write preferences through StoreData. The OTP sign-up and verify
 * calls send GAnalytic events after notifying the listener. callGetPolicy and one callReadNoti
 * overload run synchronously on the caller's thread.
 */
package com.alrino.sirirajconnect.common.service;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alrino.sirirajconnect.common.analytics.GAnalytic;
import com.alrino.sirirajconnect.common.listener.OnCallbackListener;
import com.alrino.sirirajconnect.data.model.BaseResponse;
import com.alrino.sirirajconnect.data.model.BasicAnalyticResponse;
import com.alrino.sirirajconnect.data.model.BasicResponse;
import com.alrino.sirirajconnect.data.model.BodyNeedAcceptTermTelemed;
import com.alrino.sirirajconnect.data.model.DeleteAccountOtpRequest;
import com.alrino.sirirajconnect.data.model.DeleteAccountOtpResponse;
import com.alrino.sirirajconnect.data.model.DeleteAccountRequest;
import com.alrino.sirirajconnect.data.model.DistrictRequest;
import com.alrino.sirirajconnect.data.model.DistrictResponse;
import com.alrino.sirirajconnect.data.model.ForgetPasswordResponse;
import com.alrino.sirirajconnect.data.model.GeneralInformationResponse;
import com.alrino.sirirajconnect.data.model.MakeAppointmentDoctorResponse;
import com.alrino.sirirajconnect.data.model.MakeAppointmentReasonResponse;
import com.alrino.sirirajconnect.data.model.NewsResponse;
import com.alrino.sirirajconnect.data.model.NotiReadStatusBody;
import com.alrino.sirirajconnect.data.model.NotiReadStatusResponse;
import com.alrino.sirirajconnect.data.model.NotificationResponse;
import com.alrino.sirirajconnect.data.model.PatientAddressRequest;
import com.alrino.sirirajconnect.data.model.PatientAddressResponse;
import com.alrino.sirirajconnect.data.model.PolicyResponse;
import com.alrino.sirirajconnect.data.model.ProfileResponse;
import com.alrino.sirirajconnect.data.model.ProvinceResponse;
import com.alrino.sirirajconnect.data.model.RequestOtpSignUpAnalyticResponse;
import com.alrino.sirirajconnect.data.model.RequestOtpSignUpResponse;
import com.alrino.sirirajconnect.data.model.ResponseNeedAcceptTermTelemed;
import com.alrino.sirirajconnect.data.model.SubDistrictRequest;
import com.alrino.sirirajconnect.data.model.SubDistrictResponse;
import com.alrino.sirirajconnect.data.model.SubMenuRequest;
import com.alrino.sirirajconnect.data.model.SubMenuResponse;
import com.alrino.sirirajconnect.data.model.TelemedVideoCallRequest;
import com.alrino.sirirajconnect.data.model.TermRequest;
import com.alrino.sirirajconnect.data.model.TermResponse;
import com.alrino.sirirajconnect.data.model.TermsTelemedModel;
import com.alrino.sirirajconnect.data.model.UpdatePatientAddressRequest;
import com.alrino.sirirajconnect.data.model.VerifyOtpForgetPasswordResponse;
import com.alrino.sirirajconnect.data.model.ZipCodeRequest;
import com.alrino.sirirajconnect.data.model.ZipCodeResponse;
import com.alrino.sirirajconnect.data.model.body.BodyAcceptTermTelemed;
import com.alrino.sirirajconnect.data.model.body.CancelNotificationBody;
import com.alrino.sirirajconnect.data.model.body.ChangeAppointmentAlertBody;
import com.alrino.sirirajconnect.data.model.body.ChangeNotificationBody;
import com.alrino.sirirajconnect.data.model.body.ChangePasswordBody;
import com.alrino.sirirajconnect.data.model.body.CheckOtpAnalyticBody;
import com.alrino.sirirajconnect.data.model.body.CheckOtpBody;
import com.alrino.sirirajconnect.data.model.body.ForgetPasswordBody;
import com.alrino.sirirajconnect.data.model.body.LoginSystemSocialBody;
import com.alrino.sirirajconnect.data.model.body.RequestOtpSignUpAnalyticBody;
import com.alrino.sirirajconnect.data.model.body.RequestOtpSignUpBody;
import com.alrino.sirirajconnect.data.model.body.ResetPasswordBody;
import com.alrino.sirirajconnect.data.model.body.SignUpUSerBody;
import com.alrino.sirirajconnect.data.model.body.UserUploadProfileBody;
import com.alrino.sirirajconnect.data.preference.StoreData;
import com.alrino.sirirajconnect.features.drug_refill.body.HolidayBody;
import com.alrino.sirirajconnect.features.drug_refill.model.HolidayModel;
import com.alrino.sirirajconnect.util.ErrorParser;
import com.alrino.sirirajconnect.util.RetrofitUtils;
import com.alrino.sirirajconnect.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The header setting is fixed when an instance is built and there is no setter, so a caller that
 * needs the other setting has to create a second manager.
 */
public class SystemConnectionManager {

    /**
     * Assigned once in the constructor and shared by every request method, which each create their
     * own ApiService proxy from it; unlike mCtx it is package-private and not final.
     */
    Retrofit customRetrofit;
    /**
     * Context passed to Utility, ErrorParser, StoreData and GAnalytic. The anonymous callbacks
     * reach it through the enclosing instance, so it stays referenced until each pending request
     * has answered.
     */
    private final Context mCtx;

    /**
     * needHeader is forwarded unchanged to RetrofitUtils.setupRetrofit, with null as the third
     * argument; the instance it returns is the only Retrofit this manager uses.
     */
    public SystemConnectionManager(Context mCtx, boolean needHeader) {
        this.mCtx = mCtx;
        customRetrofit = RetrofitUtils.setupRetrofit(mCtx, needHeader, null);
    }

    /**
     * Takes no request data. A TermsTelemedModel parsed from a 200 reply is handed to onResponse
     * together with the Call, so a listener shared by several requests can tell which one
     * answered.
     */
    public void callTermsTelemed(final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);
        // The string given to WebServiceCallback is only a constructor argument of that callback.
        // Retrofit takes the real path from the ApiService method, so editing this label does not
        // change where the request goes.
        service.getTermsTelemed().enqueue(new WebServiceCallback<TermsTelemedModel>("termTelemed") {
            @Override
            public void onResponse(Call<TermsTelemedModel> call, Response<TermsTelemedModel> response) {
                // The base class runs first on every reply, before any branch below, so its
                // handling also happens for replies the listener later sees as errors.
                super.onResponse(call, response);
                // Only an exact 200 counts as success. A 201 or 204 skips this branch and, being
                // neither 200 nor 401, ends in onRequestError.
                if (response.code() == 200) {
                    TermsTelemedModel termsTelemedModel = response.body();
                    // A 200 for which the converter produced no object, such as an empty reply,
                    // leaves body() null. The listener then gets an error callback in place of a
                    // null model.
                    if (termsTelemedModel == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            // Reached when neither a body nor an error body is present, so the
                            // listener cannot be given any payload to parse.
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        onCallbackListener.onResponse(call, termsTelemedModel);
                    }
                } else if (response.code() == 401) {
                    // The token is cleared before the listener is told, so anything started from
                    // onTokenExpire already runs without the rejected token.
                    new Utility(mCtx).clearApiToken();
                    // errorBody() holds the raw 401 payload; ErrorParser turns it into the content
                    // the listener receives.
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    // Utility maps the numeric status to a message, for example a 404 or a 500,
                    // without reading the reply body.
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<TermsTelemedModel> call, Throwable t) {
                // Retrofit calls this when no HTTP response arrived, for example on a network
                // error, or when the body could not be converted. The Throwable is passed on
                // unchanged.
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends the caller's BodyNeedAcceptTermTelemed as it is and reports a
     * ResponseNeedAcceptTermTelemed. Any decision carried inside that model is left to the
     * listener, since no field of it is read here.
     */
    public void callCheckTermsTelemed(BodyNeedAcceptTermTelemed body, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);
        service.needAcceptTermsTelemed(body).enqueue(new WebServiceCallback<ResponseNeedAcceptTermTelemed>("termTelemed/needUpdateTerm") {
            @Override
            public void onResponse(Call<ResponseNeedAcceptTermTelemed> call, Response<ResponseNeedAcceptTermTelemed> response) {
                // As in every enqueued call in this class, the base handling precedes the status
                // branches.
                super.onResponse(call, response);
                if (response.code() == 200) {
                    ResponseNeedAcceptTermTelemed termsModel = response.body();
                    if (termsModel == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        onCallbackListener.onResponse(call, termsModel);
                    }
                } else if (response.code() == 401) {
                    // A 401 while checking terms drops the stored token just like any signed-in
                    // call, so the caller must expect onTokenExpire here and not only
                    // onRequestError.
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<ResponseNeedAcceptTermTelemed> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });

    }

    /**
     * Posts the acceptance body and reports a BasicResponse. A 200 with a body goes to onResponse
     * even if that body reports a failure, because none of its fields are checked here.
     */
    public void callAcceptTermsTelemed(BodyAcceptTermTelemed body, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);
        service.acceptTermsTelemed(body).enqueue(new WebServiceCallback<BasicResponse>("termTelemed/accept") {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    BasicResponse basicResponse = response.body();
                    if (basicResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // The listener receives the BasicResponse as-is and must read any success
                        // flag inside it itself.
                        onCallbackListener.onResponse(call, basicResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Callers pass only the numeric id. It is wrapped in a new SubMenuRequest, so an
     * iconCategoryItemId of 7 is sent as a request whose id is 7.
     */
    public void callGetSystemSubMenuConfig(long iconCategoryItemId, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);
        // A fresh request object per call, so two calls with different ids in flight at once do
        // not share a payload.
        SubMenuRequest subMenuRequest = new SubMenuRequest();
        subMenuRequest.setId(iconCategoryItemId);
        service.getSystemSubMenuConfig(subMenuRequest).enqueue(new WebServiceCallback<SubMenuResponse>("v.2/system/submenu/config") {
            @Override
            public void onResponse(Call<SubMenuResponse> call, Response<SubMenuResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    SubMenuResponse subMenuResponse = response.body();
                    if (subMenuResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // The parsed SubMenuResponse goes to the listener untouched; nothing from
                        // it is cached by this manager.
                        onCallbackListener.onResponse(call, subMenuResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<SubMenuResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * The body is sent unchanged. Any encoding of the image content must already be done by the
     * caller, because nothing here transforms it.
     */
    public void callUserUploadProfile(UserUploadProfileBody body, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);
        service.userUploadProfile(body).enqueue(new WebServiceCallback<BasicResponse>("user/me/avatarbase64") {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    BasicResponse basicResponse = response.body();
                    if (basicResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        onCallbackListener.onResponse(call, basicResponse);
                    }
                } else if (response.code() == 401) {
                    // Even an upload rejected with 401 clears the token, so the listener should
                    // send the user through its expiry handling rather than retry the upload.
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Submits the SignUpUSerBody as given. A 401 here still clears any stored API token, the same
     * rule as for calls made while signed in.
     */
    public void callSignUp(SignUpUSerBody body, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);
        service.signUpUser(body).enqueue(new WebServiceCallback<BasicResponse>("system/user") {
            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    BasicResponse basicResponse = response.body();
                    if (basicResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // Success is reported purely on HTTP 200 plus a parsed body; whether the
                        // account was created is read by the listener from the BasicResponse.
                        onCallbackListener.onResponse(call, basicResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Shared status handling for the sign-up OTP reply, so the analytic callback can reuse it. R
     * may be any RequestOtpSignUpResponse subtype and the body is forwarded as that base type. It
     * does not call the base callback's onResponse, so the caller must have done so first.
     */
    public <B extends RequestOtpSignUpBody, R extends RequestOtpSignUpResponse> void onCallRequestOtpSignUpResponse(final OnCallbackListener onCallbackListener, Call<R> call, Response<R> response) {
        if (response.code() == 200) {
            // Typed as the base class, but the object passed on is still the R instance, so a
            // listener may cast it back to the subtype.
            RequestOtpSignUpResponse requestOtpResponse = response.body();
            if (requestOtpResponse == null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    onCallbackListener.onBodyError(errorBody);
                } else {
                    onCallbackListener.onBodyErrorIsNull();
                }
            } else {
                onCallbackListener.onResponse(call, requestOtpResponse);
            }
        } else if (response.code() == 401) {
            // The same order as elsewhere: token cleared first, then onTokenExpire with the parsed
            // 401 content.
            new Utility(mCtx).clearApiToken();
            onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
        } else {
            // Any status other than 200 and 401, for example 403 or 503, is reduced to Utility's
            // message string.
            String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
            onCallbackListener.onRequestError(msgError);
        }
    }

    /**
     * Converts the plain body with asAnalytic(mCtx) and delegates. Every sign-up OTP request made
     * through this method therefore uses the analytic request and, when a body is parsed, also
     * sends an analytics event.
     */
    public void callRequestOtpSignUp(RequestOtpSignUpBody body, final OnCallbackListener onCallbackListener) {
        callRequestOtpSignUpAnalytic(body.asAnalytic(mCtx), onCallbackListener);
    }

    /**
     * req is final because the anonymous callback reads its device, IP, OS and app-version fields
     * only after the reply arrives.
     */
    public void callRequestOtpSignUpAnalytic(final RequestOtpSignUpAnalyticBody req, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);
        service.requestVerifyForSignupAnalytic(req).enqueue(new WebServiceCallback<RequestOtpSignUpAnalyticResponse>("user/otp-analytic") {
            @Override
            public void onResponse(Call<RequestOtpSignUpAnalyticResponse> call, Response<RequestOtpSignUpAnalyticResponse> response) {
                super.onResponse(call, response);
                // The listener is told first. Any exception during the analytics step that follows
                // cannot delay or cancel the result the listener has already received.
                onCallRequestOtpSignUpResponse(onCallbackListener, call, response);
                // Analytic
                String requestTime = Long.toString(System.currentTimeMillis() / 1000L);
                // requestTime above is whole seconds, for example 123456789 ms becomes "123456".
                // The try covers the log id lookup and the logging call, and any exception in them
                // is discarded.
                try {
                    // body() is null for non-200 replies. The resulting NullPointerException is
                    // caught below, so no event is sent for those replies.
                    String logId = response.body().getLogId();
                    // The status flag becomes "Y" or "N". For example, isStatus() true with log id
                    // "42" passes "Y" and "42" to the logger.
                    logSignUpAnalytic(requestTime, req.getDeviceId(), req.getIpAddress(), req.getOsVersion(), req.getAppVersion(), response.body().isStatus() ? "Y" : "N", logId);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(Call<RequestOtpSignUpAnalyticResponse> call, Throwable t) {
                // Transport failures produce no analytics event; only the listener hears about
                // them.
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Builds the event label from status and logId alone. For example, status "Y" and logId "42"
     * give "Status|Y,LogID|42".
     */
    public void logSignUpAnalytic(String requestTime, String deviceId, String ipAddress, String osVersion, String appVersion, String status, String logId) {
        // A new GAnalytic is made from the stored context for each event; nothing is kept between
        // events.
        GAnalytic ga = new GAnalytic(mCtx);

        // Sent with no user id, which suits sign-up, where no user is known yet.
        ga.sendAnalyticNonUserId("VerifyToSignUp", "012", "Status|" + status + ",LogID|" + logId);
    }

    /**
     * Same label format as the sign-up event but under the name VerifyOTP. For example, status "N"
     * and logId "7" give "Status|N,LogID|7".
     */
    public void logVerifyOtpAnalytic(String requestTime, String deviceId, String ipAddress, String osVersion, String appVersion, String status, String logId) {
        GAnalytic ga = new GAnalytic(mCtx);

        // Java string concatenation turns a null logId into the text "null", so the label would
        // read "Status|Y,LogID|null".
        ga.sendAnalyticNonUserId("VerifyOTP", "011", "Status|" + status + ",LogID|" + logId);
    }

    /**
     * Sends a ForgetPasswordBody and reports a ForgetPasswordResponse. The local named
     * basicResponse below holds that type, not a BasicResponse.
     */
    public void callRequestVerifyForgetPassword(ForgetPasswordBody body, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.requestVerifyForgetPassword(body).enqueue(new WebServiceCallback<ForgetPasswordResponse>("user/otp/password/reset") {
            @Override
            public void onResponse(Call<ForgetPasswordResponse> call, Response<ForgetPasswordResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    ForgetPasswordResponse basicResponse = response.body();
                    if (basicResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // The parsed reply is passed on for the listener to drive the next step;
                        // no state is saved between this call and callVerifyOTPForgot.
                        onCallbackListener.onResponse(call, basicResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<ForgetPasswordResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends a CheckOtpBody under the forgot-password label. Unlike callVerifyOTP, it sends no
     * analytics event and parses the reply as VerifyOtpForgetPasswordResponse rather than
     * BasicResponse.
     */
    public void callVerifyOTPForgot(CheckOtpBody checkOtpBody, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);
        service.verifyOTPForgot(checkOtpBody).enqueue(new WebServiceCallback<VerifyOtpForgetPasswordResponse>("verify/otp/forgot") {
            @Override
            public void onResponse(Call<VerifyOtpForgetPasswordResponse> call, Response<VerifyOtpForgetPasswordResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    VerifyOtpForgetPasswordResponse basicResponse = response.body();
                    if (basicResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // Anything the server returns for the next step must be taken by the
                        // listener from this model, since the manager keeps none of it.
                        onCallbackListener.onResponse(call, basicResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<VerifyOtpForgetPasswordResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });

    }

    /**
     * Sends ResetPasswordBody. Nothing is written to StoreData on success, so any local follow-up
     * after a reset is left to the listener.
     */
    public void callResetPassword(ResetPasswordBody body, final OnCallbackListener onCallbackListener) {

        ApiService service = customRetrofit.create(ApiService.class);

        service.resetPassword(body).enqueue(new WebServiceCallback<BasicResponse>("user/password/reset") {
            @Override
            public void onResponse(retrofit2.Call<BasicResponse> call, Response<BasicResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    BasicResponse basicResponse = response.body();
                    if (basicResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // Success here means only HTTP 200 with a parsed body; the BasicResponse
                        // is not checked for a failure flag.
                        onCallbackListener.onResponse(call, basicResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }


            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }

        });
    }

    /**
     * Shared status handling for both OTP verify replies. It is used with R as
     * BasicAnalyticResponse by callVerifyOTPAnalytic and as BasicResponse by
     * callVerifyOTPNonAnalytic, and the body is forwarded as BasicResponse in both cases.
     */
    public <B extends CheckOtpBody, R extends BasicResponse> void onCallVerifyOTPResponse(final OnCallbackListener onCallbackListener, Call<R> call, Response<R> response) {
        if (response.code() == 200) {
            // Holding the body as BasicResponse works because R is bounded by it; the listener
            // still gets the BasicAnalyticResponse object when the analytic call is used.
            BasicResponse basicResponse = response.body();
            if (basicResponse == null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    onCallbackListener.onBodyError(errorBody);
                } else {
                    onCallbackListener.onBodyErrorIsNull();
                }
            } else {
                onCallbackListener.onResponse(call, basicResponse);
            }
        } else if (response.code() == 401) {
            // Token cleared before onTokenExpire, matching the other handlers, so the listener
            // always sees the same state on expiry.
            new Utility(mCtx).clearApiToken();
            onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
        } else {
            String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
            onCallbackListener.onRequestError(msgError);
        }
    }

    /**
     * Always routes through the analytic variant after asAnalytic(mCtx). callVerifyOTPNonAnalytic
     * is the path that sends no event.
     */
    public void callVerifyOTP(final CheckOtpBody checkOtpBody, final OnCallbackListener onCallbackListener) {
        callVerifyOTPAnalytic(checkOtpBody.asAnalytic(mCtx), onCallbackListener);
    }

    /**
     * req is final so the callback can read its device fields after the reply. Those fields travel
     * with the request and are handed to logVerifyOtpAnalytic afterwards.
     */
    public void callVerifyOTPAnalytic(final CheckOtpAnalyticBody req, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.verifyOTPAnalytic(req).enqueue(new WebServiceCallback<BasicAnalyticResponse>("verify/otp-analytic") {
            @Override
            public void onResponse(retrofit2.Call<BasicAnalyticResponse> call, Response<BasicAnalyticResponse> response) {
                super.onResponse(call, response);

                // Status handling and the listener come first; the analytics code below runs only
                // after the listener has been called.
                onCallVerifyOTPResponse(onCallbackListener, call, response);

                // Analytic
                String requestTime = Long.toString(System.currentTimeMillis() / 1000L);

                // Both lookups on the body sit inside the try, so a null body on a non-200 reply
                // ends quietly, with no event and no effect on the listener.
                try {
                    String logId = response.body().getLogId();
                    // getStatus() chooses "Y" or "N". For example, a true status and log id "9"
                    // send "Status|Y,LogID|9" under VerifyOTP.
                    logVerifyOtpAnalytic(requestTime, req.getDeviceId(), req.getIpAddress(), req.getOsVersion(), req.getAppVersion(), response.body().getStatus() ? "Y" : "N", logId);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(Call<BasicAnalyticResponse> call, Throwable t) {
                // As with sign-up, a transport failure reaches only the listener and sends no
                // analytics.
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Plain verify request with the CheckOtpBody unchanged. There is no asAnalytic conversion and
     * no event, only the shared status handling.
     */
    public void callVerifyOTPNonAnalytic(CheckOtpBody checkOtpBody, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.verifyOTP(checkOtpBody).enqueue(new WebServiceCallback<BasicResponse>("verify/otp") {
            @Override
            public void onResponse(retrofit2.Call<BasicResponse> call, Response<BasicResponse> response) {
                super.onResponse(call, response);
                // Nothing follows the helper, so this callback adds nothing beyond the base class
                // and the status branches.
                onCallVerifyOTPResponse(onCallbackListener, call, response);
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * The first path argument is always the literal "0" and giId fills the second. For example,
     * giId 15 is requested with "0" and 15, which the label names {timestamp} and {gi_id}.
     */
    public void callGetSystemGeneralInformation(long giId, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.getSystemGeneralInformation("0", giId).enqueue(new WebServiceCallback<GeneralInformationResponse>("system/general/information/{timestamp}/{gi_id}") {
            @Override
            public void onResponse(retrofit2.Call<GeneralInformationResponse> call, Response<GeneralInformationResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    GeneralInformationResponse generalInformationResponse = response.body();
                    if (generalInformationResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // The parsed GeneralInformationResponse is passed on and not stored here.
                        onCallbackListener.onResponse(call, generalInformationResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<GeneralInformationResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Like the general-information call, passes the literal "0" as its only path argument, so
     * every request uses the same {timestamp} value named in the label.
     */
    public void callGetSystemNews(final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.getSystemNews("0").enqueue(new WebServiceCallback<NewsResponse>("system/news/{timestamp}") {
            @Override
            public void onResponse(retrofit2.Call<NewsResponse> call, Response<NewsResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    NewsResponse newsResponse = response.body();
                    if (newsResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // The listener gets the NewsResponse exactly as parsed; no filtering or
                        // caching happens here.
                        onCallbackListener.onResponse(call, newsResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Replies are parsed as BaseResponse. A 401 from this check still clears the stored token, so
     * calling it while signed in with an expired token signs the user out locally.
     */
    public void callGetSystemAvailable(final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.getSystemAvailable().enqueue(new WebServiceCallback<BaseResponse>("system/serverAvailable") {
            @Override
            public void onResponse(retrofit2.Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    BaseResponse baseResponse = response.body();
                    if (baseResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // A 200 with a body counts as available at this level; anything finer is
                        // for the listener to read from BaseResponse.
                        onCallbackListener.onResponse(call, baseResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * The profile reply is only passed on; nothing from it is written to StoreData here.
     */
    public void callGetPatientProfile(final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.getPatientProfile().enqueue(new WebServiceCallback<ProfileResponse>("v.2/user/me") {
            @Override
            public void onResponse(retrofit2.Call<ProfileResponse> call, Response<ProfileResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    ProfileResponse profileResponse = response.body();
                    if (profileResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // The listener receives ProfileResponse directly and is responsible for
                        // any caching.
                        onCallbackListener.onResponse(call, profileResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Local sign-out state is reset only when the server answers HTTP 200 and the body's own code
     * is 200. Any other outcome leaves StoreData untouched, except that a 401 clears the token
     * through Utility.
     */
    public void callLogout(FragmentActivity fragmentActivity, final OnCallbackListener onCallbackListener) {

        ApiService service = customRetrofit.create(ApiService.class);

        service.logout().enqueue(new WebServiceCallback<BasicResponse>("oauth/token/logout") {
            @Override
            public void onResponse(retrofit2.Call<BasicResponse> call, Response<BasicResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    BasicResponse basicResponse = response.body();
                    if (basicResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // code is a field of the body, separate from the HTTP status checked
                        // above. For example, HTTP 200 with a body code of 500 skips the reset but
                        // still reaches onResponse.
                        if (basicResponse.code == 200) {
                            // The current HN is copied into the temporary slot before it is
                            // cleared; swapping this line with the next would copy the empty
                            // string.
                            StoreData.setTempHnNo(mCtx, StoreData.getHnNo(mCtx));
                            StoreData.setHnNo(mCtx, "");
                            // Language returns to "th" and notifications are switched back on, so
                            // these preferences start from fixed values after logout.
                            StoreData.setUserLanguage(mCtx, "th");
                            // Clears the token through StoreData directly, where the 401 branch
                            // uses Utility.clearApiToken.
                            StoreData.setApiToken(mCtx, "");
                            StoreData.setOpenNotification(mCtx, true);
                        }
                        // Called after the reset, so the listener already sees the cleared
                        // preferences when it reacts.
                        onCallbackListener.onResponse(call, basicResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends the ChangePasswordBody as given; the stored API token is left alone on success, and
     * only a 401 clears it.
     */
    public void callChangePassword(ChangePasswordBody changePasswordBody, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.changePassword(changePasswordBody).enqueue(new WebServiceCallback<BasicResponse>("user/me/password") {
            @Override
            public void onResponse(retrofit2.Call<BasicResponse> call, Response<BasicResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    BasicResponse basicResponse = response.body();
                    if (basicResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // The listener decides what a successful change means from the
                        // BasicResponse; no local state changes here.
                        onCallbackListener.onResponse(call, basicResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }

        });
    }

    /**
     * hnNo is passed straight to the service and, per the label, fills the {hn_no} segment; its
     * value is not checked here.
     */
    public void callGetNotificationList(String hnNo, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.getNotificationList(hnNo).enqueue(new WebServiceCallback<NotificationResponse>("v.2/notification/{hn_no}") {
            @Override
            public void onResponse(retrofit2.Call<NotificationResponse> call, Response<NotificationResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    // The local named newsResponse holds a NotificationResponse, not the news type
                    // used by callGetSystemNews.
                    NotificationResponse newsResponse = response.body();
                    if (newsResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        onCallbackListener.onResponse(call, newsResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends the CancelNotificationBody as given and reports only a BasicResponse; the caller
     * refreshes any list it shows.
     */
    public void callCancelNotification(CancelNotificationBody cancelNotificationBody, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.cancelNotification(cancelNotificationBody).enqueue(new WebServiceCallback<BasicResponse>("notification") {
            @Override
            public void onResponse(retrofit2.Call<BasicResponse> call, Response<BasicResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    BasicResponse basicResponse = response.body();
                    if (basicResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // The listener learns the outcome only from the BasicResponse; no
                        // notification state is kept by this manager.
                        onCallbackListener.onResponse(call, basicResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }


    /**
     * Updates a notification setting with the caller's body; StoreData is not touched here, unlike
     * logout, which sets the notification flag locally.
     */
    public void callChangeNotification(ChangeNotificationBody changeNotificationBody, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.changeNotification(changeNotificationBody).enqueue(new WebServiceCallback<BasicResponse>("user/me/noti") {
            @Override
            public void onResponse(retrofit2.Call<BasicResponse> call, Response<BasicResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    BasicResponse basicResponse = response.body();
                    if (basicResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // Any local copy of the setting must be updated by the listener after this
                        // callback.
                        onCallbackListener.onResponse(call, basicResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }


    /**
     * Sends the ChangeAppointmentAlertBody under the appointment alert label with the standard
     * status handling.
     */
    public void callChangeAlert(ChangeAppointmentAlertBody changeAppointmentAlertBody, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.changeAlert(changeAppointmentAlertBody).enqueue(new WebServiceCallback<BasicResponse>("appointment/alert") {
            @Override
            public void onResponse(retrofit2.Call<BasicResponse> call, Response<BasicResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    BasicResponse basicResponse = response.body();
                    if (basicResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // Success means HTTP 200 with a parsed body; the body's own fields are
                        // left to the listener.
                        onCallbackListener.onResponse(call, basicResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Runs the read-status update synchronously and discards the reply. No status is checked, so a
     * 401 here neither clears the token nor notifies anyone.
     */
    public void callReadNoti(NotiReadStatusBody notiReadStatusBody) {
        ApiService service = customRetrofit.create(ApiService.class);
        Call<NotiReadStatusResponse> call = service.updateReadStatus(notiReadStatusBody);
        // The Call is checked for null before use, and every other problem is caught below.
        if (call != null) {
            try {
                // execute() blocks the calling thread until the reply arrives. On the Android main
                // thread the platform rejects network I/O, and that exception would only be logged
                // below.
                call.execute();
            } catch (Exception ex) {
                // Failures are logged under the class name and go no further.
                Log.e("SystemConnectionManager", "Cannot set read notification", ex);
            }
        }
    }

    /**
     * Blocking fetch that stores the policy value with StoreData.setPolicyUrl and returns nothing,
     * so callers read the stored value after it finishes.
     */
    public void callGetPolicy() {
        ApiService service = customRetrofit.create(ApiService.class);
        Call<PolicyResponse> call = service.getPolicy();

        if (call != null) {
            try {
                Response<PolicyResponse> response = call.execute();
                // On a non-200 reply body() is null and reading getPolicy throws. The catch logs
                // it and the previously stored value stays.
                StoreData.setPolicyUrl(mCtx, response.body().getPolicy());
            } catch (Exception e) {
                Log.e("SystemConnectionManager", "Cannot get policy", e);
            }
        }
    }


    /**
     * Unlike the other enqueued calls, the whole Response goes to onResponse, not its body, and no
     * status branch runs. A 401 does not clear the token or call onTokenExpire, so the listener
     * must check response.code() itself.
     */
    public void callReadNoti(NotiReadStatusBody notiReadStatusBody, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.updateReadStatus(notiReadStatusBody).enqueue(new WebServiceCallback<NotiReadStatusResponse>("updateNotiReadStatus") {
            @Override
            public void onResponse(retrofit2.Call<NotiReadStatusResponse> call, Response<NotiReadStatusResponse> response) {
                super.onResponse(call, response);
                // Passes the Retrofit Response object itself, so a listener written for the other
                // methods, which expect a model here, must handle this type separately.
                onCallbackListener.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<NotiReadStatusResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends the LoginSystemSocialBody under the v.2 social label; nothing from the reply, such as
     * a token, is stored here.
     */
    public void getSystemSocial(LoginSystemSocialBody loginSystemSocialBody, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.getSystemSocial(loginSystemSocialBody).enqueue(new WebServiceCallback<BasicResponse>("v.2/system/user/social") {
            @Override
            public void onResponse(retrofit2.Call<BasicResponse> call, Response<BasicResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    BasicResponse basicResponse = response.body();
                    if (basicResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // Any token or user data in the reply must be saved by the listener, since
                        // this method writes nothing to StoreData.
                        onCallbackListener.onResponse(call, basicResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Fetches with the caller's PatientAddressRequest and hands back PatientAddressResponse
     * unchanged.
     */
    public void getPatientAddress(PatientAddressRequest patientAddressRequest, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.getPatientAddress(patientAddressRequest).enqueue(new WebServiceCallback<PatientAddressResponse>("drug/deliveryaddress") {
            @Override
            public void onResponse(retrofit2.Call<PatientAddressResponse> call, Response<PatientAddressResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    PatientAddressResponse patientAddressResponse = response.body();
                    if (patientAddressResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        onCallbackListener.onResponse(call, patientAddressResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<PatientAddressResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends the update request and reports a BaseResponse. getPatientAddress is not re-run
     * afterwards, so the caller must fetch again to see the new address.
     */
    public void updatePatientAddress(UpdatePatientAddressRequest updatePatientAddressRequest, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.updatePatientAddress(updatePatientAddressRequest).enqueue(new WebServiceCallback<BaseResponse>("drug/updatedeliveryaddress") {
            @Override
            public void onResponse(retrofit2.Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    BaseResponse baseResponse = response.body();
                    if (baseResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        onCallbackListener.onResponse(call, baseResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Takes no input. This lookup and the district, subdistrict and postcode lookups are
     * independent; no result here is fed into the next request.
     */
    public void getProvince(final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.getProvince().enqueue(new WebServiceCallback<ProvinceResponse>("allprovince") {
            @Override
            public void onResponse(retrofit2.Call<ProvinceResponse> call, Response<ProvinceResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    ProvinceResponse provinceResponse = response.body();
                    if (provinceResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // The caller builds the following DistrictRequest from this reply itself;
                        // the manager keeps no province selection.
                        onCallbackListener.onResponse(call, provinceResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<ProvinceResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends the DistrictRequest as built by the caller, with the standard status handling and a
     * DistrictResponse on success.
     */
    public void getDistrict(DistrictRequest districtRequest, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.getDistrict(districtRequest).enqueue(new WebServiceCallback<DistrictResponse>("district") {
            @Override
            public void onResponse(retrofit2.Call<DistrictResponse> call, Response<DistrictResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    DistrictResponse districtResponse = response.body();
                    if (districtResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        onCallbackListener.onResponse(call, districtResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<DistrictResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Same pattern with SubDistrictRequest; the caller fills it from the district it picked.
     */
    public void getSubDistrict(SubDistrictRequest subDistrictRequest, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.getSubDistrict(subDistrictRequest).enqueue(new WebServiceCallback<SubDistrictResponse>("subdistrict") {
            @Override
            public void onResponse(retrofit2.Call<SubDistrictResponse> call, Response<SubDistrictResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    SubDistrictResponse subDistrictResponse = response.body();
                    if (subDistrictResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        onCallbackListener.onResponse(call, subDistrictResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<SubDistrictResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Postcode lookup for the caller's ZipCodeRequest; the reply is passed on as ZipCodeResponse
     * without changes.
     */
    public void getZipCode(ZipCodeRequest zipCodeRequest, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.getZipCode(zipCodeRequest).enqueue(new WebServiceCallback<ZipCodeResponse>("postcode") {
            @Override
            public void onResponse(retrofit2.Call<ZipCodeResponse> call, Response<ZipCodeResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    ZipCodeResponse zipCodeResponse = response.body();
                    if (zipCodeResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        onCallbackListener.onResponse(call, zipCodeResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<ZipCodeResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * No input. The doctor list is parsed into MakeAppointmentDoctorResponse and forwarded.
     */
    public void getMakeAppointmentDoctor(final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.getMakeAppointmentDoctor().enqueue(new WebServiceCallback<MakeAppointmentDoctorResponse>("makeappointment/doctor") {
            @Override
            public void onResponse(retrofit2.Call<MakeAppointmentDoctorResponse> call, Response<MakeAppointmentDoctorResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    MakeAppointmentDoctorResponse makeAppointmentDoctorResponse = response.body();
                    if (makeAppointmentDoctorResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        onCallbackListener.onResponse(call, makeAppointmentDoctorResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<MakeAppointmentDoctorResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * No input. Reasons are parsed into MakeAppointmentReasonResponse and forwarded unchanged.
     */
    public void getMakeAppointmentReason(final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.getMakeAppointmentReason().enqueue(new WebServiceCallback<MakeAppointmentReasonResponse>("makeappointment/reason") {
            @Override
            public void onResponse(retrofit2.Call<MakeAppointmentReasonResponse> call, Response<MakeAppointmentReasonResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    MakeAppointmentReasonResponse makeAppointmentReasonResponse = response.body();
                    if (makeAppointmentReasonResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        onCallbackListener.onResponse(call, makeAppointmentReasonResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<MakeAppointmentReasonResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends the TelemedVideoCallRequest and reports a BaseResponse. Nothing here starts a call;
     * the listener acts on the reply.
     */
    public void requestTelemedVideoCall(TelemedVideoCallRequest telemedVideoCallRequest, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.requestTelemedVideoCall(telemedVideoCallRequest).enqueue(new WebServiceCallback<BaseResponse>("telemed/videocallrequest") {
            @Override
            public void onResponse(retrofit2.Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    BaseResponse baseResponse = response.body();
                    if (baseResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        onCallbackListener.onResponse(call, baseResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends the HolidayBody and forwards a HolidayModel. The body and model types come from the
     * drug-refill feature package, but the status handling is the same as the rest.
     */
    public void getDrugHoliday(HolidayBody body, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.getDrugHoliday(body).enqueue(new WebServiceCallback<HolidayModel>("holiday/list") {
            @Override
            public void onResponse(Call<HolidayModel> call, Response<HolidayModel> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    HolidayModel holidayModel = response.body();
                    if (holidayModel == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        onCallbackListener.onResponse(call, holidayModel);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<HolidayModel> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends the DeleteAccountRequest. Unlike logout, nothing in StoreData is reset on success, so
     * local cleanup after deletion is left to the listener.
     */
    public void deleteAccount(DeleteAccountRequest body, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.deleteAccount(body).enqueue(new WebServiceCallback<BaseResponse>("account/delete") {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    BaseResponse baseResponse = response.body();
                    if (baseResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // The BaseResponse is passed on without checking whether deletion
                        // succeeded.
                        onCallbackListener.onResponse(call, baseResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends the DeleteAccountOtpRequest and forwards a DeleteAccountOtpResponse. No analytics
     * event is sent, unlike the sign-up OTP request.
     */
    public void requestOtpDeleteAccount(DeleteAccountOtpRequest body, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);

        service.requestOtpDeleteAccount(body).enqueue(new WebServiceCallback<DeleteAccountOtpResponse>("user/otp/deleteaccount") {
            @Override
            public void onResponse(Call<DeleteAccountOtpResponse> call, Response<DeleteAccountOtpResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    DeleteAccountOtpResponse deleteAccountOtpResponse = response.body();
                    if (deleteAccountOtpResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        onCallbackListener.onResponse(call, deleteAccountOtpResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<DeleteAccountOtpResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends the caller's TermRequest under the v.2 term label and forwards the TermResponse with
     * the standard status handling.
     */
    public void getTermV2(TermRequest body, final OnCallbackListener onCallbackListener) {
        ApiService service = customRetrofit.create(ApiService.class);
        service.getTermV2(body).enqueue(new WebServiceCallback<TermResponse>("v.2/term/type") {
            @Override
            public void onResponse(Call<TermResponse> call, Response<TermResponse> response) {
                super.onResponse(call, response);
                if (response.code() == 200) {
                    TermResponse termResponse = response.body();
                    if (termResponse == null) {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            onCallbackListener.onBodyError(errorBody);
                        } else {
                            onCallbackListener.onBodyErrorIsNull();
                        }
                    } else {
                        // The listener receives the parsed TermResponse directly; no term content
                        // is cached here.
                        onCallbackListener.onResponse(call, termResponse);
                    }
                } else if (response.code() == 401) {
                    new Utility(mCtx).clearApiToken();
                    onCallbackListener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String msgError = new Utility(mCtx).checkHttpStatusCode(response.code());
                    onCallbackListener.onRequestError(msgError);
                }
            }

            @Override
            public void onFailure(Call<TermResponse> call, Throwable t) {
                onCallbackListener.onFailure(t);
            }
        });
    }
}
