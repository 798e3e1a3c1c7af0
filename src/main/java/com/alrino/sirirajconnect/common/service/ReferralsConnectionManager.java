/*
 * Sends five referral requests (list by hn_no, detail, add, image upload and finish) through one
 * Retrofit instance built in the constructor, and reports each asynchronous reply to a typed
 * GenericListener. Every method branches the same way: exactly 200 with a parsed body calls
 * onSuccess, and a 200 without a body calls onFail with a fixed message. A 401 clears the stored
 * API token and then calls onTokenExpire with text that ErrorParser extracts from the error body,
 * and any other status is mapped by Utility and sent to onFail. Transport failures drop the
 * Throwable, so the listener only ever receives strings for errors.
 */
package com.alrino.sirirajconnect.common.service;

import android.content.Context;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.common.listener.GenericListener;
import com.alrino.sirirajconnect.data.model.BasicResponse;
import com.alrino.sirirajconnect.data.model.FinishReferralResponse;
import com.alrino.sirirajconnect.data.model.ReferralDetailResponse;
import com.alrino.sirirajconnect.data.model.ReferralsResponse;
import com.alrino.sirirajconnect.data.model.body.AddReferralBody;
import com.alrino.sirirajconnect.data.model.body.AddReferralResponse;
import com.alrino.sirirajconnect.data.model.body.BodyUploadReferral;
import com.alrino.sirirajconnect.data.model.body.FinishReferralBody;
import com.alrino.sirirajconnect.util.ErrorParser;
import com.alrino.sirirajconnect.util.RetrofitUtils;
import com.alrino.sirirajconnect.util.Utility;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ReferralsConnectionManager {

    /**
     * Created once per manager from RetrofitUtils.setupRetrofit with needHeader and a null third
     * argument; each method creates a fresh ApiService proxy from it.
     */
    private Retrofit retrofit;
    /**
     * Needed for the string resource in the empty-body branches, for clearing the token on 401 and
     * for ErrorParser.
     */
    private Context mCtx;

    public ReferralsConnectionManager(Context mCtx, boolean needHeader) {
        this.mCtx = mCtx;
        this.retrofit = RetrofitUtils.setupRetrofit(mCtx, needHeader, null);
    }

    /**
     * Fetches referrals for the given hn_no, which is passed unchanged to ApiService.getReferrals;
     * the "referral/{hn_no}" label goes to the base callback.
     */
    public void callGetReferrals(String hnNo, final GenericListener<ReferralsResponse> listener) {
        Call<ReferralsResponse> call = retrofit.create(ApiService.class).getReferrals(hnNo);
        call.enqueue(new WebServiceCallback<ReferralsResponse>("referral/{hn_no}") {

            @Override
            public void onResponse(Call<ReferralsResponse> call, Response<ReferralsResponse> response) {
                // Gives the base WebServiceCallback the response before the status is checked
                // here.
                super.onResponse(call, response);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // Okay to connect to server.
                    ReferralsResponse payload = response.body();
                    // Unlike the other four methods, this empty-body case reports the same
                    // hardcoded Thai text as onFailure instead of the exc_th_http_404 string
                    // resource.
                    if (payload == null) {
                        // Failure Gson Builder Convert.
                        listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อ" +
                                "เครือข่ายและลองอีกครั้ง");
                    } else {
                        listener.onSuccess(payload);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    new Utility(mCtx).clearApiToken();
                    // The token is cleared before onTokenExpire, so the listener's handling
                    // already sees no stored token; the message is read from the error body by
                    // ErrorParser, not from the HTTP status line.
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    // Covers every status other than 200 and 401, such as 201, 404 or 500, since
                    // only exactly 200 is treated as success.
                    String errorResponse = new Utility().checkHttpStatusCode(response.code());
                    listener.onFail(errorResponse);
                }

            }

            @Override
            public void onFailure(Call<ReferralsResponse> call, Throwable t) {
                // The Throwable is not passed on, so timeouts, connection errors and body
                // conversion exceptions all reach the listener as this one fixed text.
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่าย" +
                        "และลองอีกครั้ง");
            }
        });
    }

    /**
     * Fetches one referral by hn_no, requestId and notiId, all forwarded as given to
     * ApiService.getReferralDetail; notiId is a boxed Integer and is forwarded as is, null
     * included.
     */
    public void callGetReferralDetail(String hnNo, String requestId, Integer notiId, final GenericListener<ReferralDetailResponse> listener) {
        Call<ReferralDetailResponse> call = retrofit.create(ApiService.class).getReferralDetail(hnNo, requestId, notiId);
        call.enqueue(new WebServiceCallback<ReferralDetailResponse>("referral/detail/{hn_no}/{request_id}/{noti_id}") {

            @Override
            public void onResponse(Call<ReferralDetailResponse> call, Response<ReferralDetailResponse> response) {
                super.onResponse(call, response);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // Okay to connect to server.
                    ReferralDetailResponse payload = response.body();
                    // An empty 200 body is reported with the exc_th_http_404 string resource,
                    // looked up through mCtx when the reply arrives.
                    if (payload == null) {
                        // Failure Gson Builder Convert.
                        listener.onFail(mCtx.getResources().getString(R.string.exc_th_http_404));
                    } else {
                        listener.onSuccess(payload);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String errorResponse = new Utility().checkHttpStatusCode(response.code());
                    listener.onFail(errorResponse);
                }


            }

            @Override
            public void onFailure(Call<ReferralDetailResponse> call, Throwable t) {
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่าย" +
                        "และลองอีกครั้ง");
            }
        });
    }

    /**
     * Sends a new referral built from AddReferralBody; the "referral" label is passed to the base
     * callback and the reply is parsed as AddReferralResponse.
     */
    public void callAddReferral(AddReferralBody addReferralBody, final GenericListener<AddReferralResponse> listener) {

        Call<AddReferralResponse> call = retrofit.create(ApiService.class).addReferral(addReferralBody);
        call.enqueue(new WebServiceCallback<AddReferralResponse>("referral") {

            @Override
            public void onResponse(Call<AddReferralResponse> call, Response<AddReferralResponse> response) {
                super.onResponse(call, response);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // Okay to connect to server.
                    AddReferralResponse payload = response.body();
                    if (payload == null) {
                        // Failure Gson Builder Convert.
                        listener.onFail(mCtx.getResources().getString(R.string.exc_th_http_404));
                    } else {
                        listener.onSuccess(payload);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String errorResponse = new Utility().checkHttpStatusCode(response.code());
                    listener.onFail(errorResponse);
                }

            }

            @Override
            public void onFailure(Call<AddReferralResponse> call, Throwable t) {
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่าย" +
                        "และลองอีกครั้ง");
            }
        });
    }

    /**
     * Uploads the referral image carried in BodyUploadReferral under the "referral/imgbase64"
     * label; the reply is a BasicResponse.
     */
    public void callUploadReferral(BodyUploadReferral bodyUploadReferral, final GenericListener<BasicResponse> listener) {
        Call<BasicResponse> call = retrofit.create(ApiService.class).uploadReferral(bodyUploadReferral);
        call.enqueue(new WebServiceCallback<BasicResponse>("referral/imgbase64") {

            @Override
            public void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
                super.onResponse(call, response);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // Okay to connect to server.
                    BasicResponse payload = response.body();
                    if (payload == null) {
                        // Failure Gson Builder Convert.
                        listener.onFail(mCtx.getResources().getString(R.string.exc_th_http_404));
                    } else {
                        listener.onSuccess(payload);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String errorResponse = new Utility().checkHttpStatusCode(response.code());
                    listener.onFail(errorResponse);
                }

            }

            @Override
            public void onFailure(Call<BasicResponse> call, Throwable t) {
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่าย" +
                        "และลองอีกครั้ง");
            }
        });
    }

    /**
     * Sends the finish request under the "referral/upload/finish" label; nothing in this class
     * orders it after callUploadReferral, since each method issues an independent call.
     */
    public void callFinishReferral(FinishReferralBody finishReferralBody, final GenericListener<FinishReferralResponse> listener) {
        Call<FinishReferralResponse> call = retrofit.create(ApiService.class).finishReferral(finishReferralBody);
        call.enqueue(new WebServiceCallback<FinishReferralResponse>("referral/upload/finish") {

            @Override
            public void onResponse(Call<FinishReferralResponse> call, Response<FinishReferralResponse> response) {
                super.onResponse(call, response);
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // Okay to connect to server.
                    FinishReferralResponse payload = response.body();
                    if (payload == null) {
                        // Failure Gson Builder Convert.
                        listener.onFail(mCtx.getResources().getString(R.string.exc_th_http_404));
                    } else {
                        listener.onSuccess(payload);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    new Utility(mCtx).clearApiToken();
                    // Same 401 handling as the other methods: token cleared first, then the error
                    // text parsed from the error body.
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    String errorResponse = new Utility().checkHttpStatusCode(response.code());
                    listener.onFail(errorResponse);
                }

            }

            @Override
            public void onFailure(Call<FinishReferralResponse> call, Throwable t) {
                // Same fixed message as every other onFailure in this class, so callers cannot
                // tell which request failed from the text alone.
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่าย" +
                        "และลองอีกครั้ง");
            }
        });
    }
}
