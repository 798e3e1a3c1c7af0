/*
 * Wraps two queue requests, a list fetch and a detail fetch, sent through a Retrofit instance
 * built once in the constructor, and turns each asynchronous reply into calls on an
 * OnCallbackListener. Both methods branch the same way. A status of exactly 200 with a parsed body
 * goes to onResponse, and a 200 without a body goes to onBodyError or onBodyErrorIsNull. A 401
 * clears the stored API token before onTokenExpire, and any other status is turned into a message
 * by Utility. Transport failures pass the raw Throwable to onFailure.
 */
package com.alrino.sirirajconnect.common.service;

import android.content.Context;

import com.alrino.sirirajconnect.common.listener.OnCallbackListener;
import com.alrino.sirirajconnect.data.model.QueueDetailResponse;
import com.alrino.sirirajconnect.data.model.QueueListResponse;
import com.alrino.sirirajconnect.data.model.body.QueueDetailBody;
import com.alrino.sirirajconnect.data.model.body.QueueListBody;
import com.alrino.sirirajconnect.util.RetrofitUtils;
import com.alrino.sirirajconnect.util.Utility;

import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class QueueConnectionManager {

    /**
     * Built once per manager from RetrofitUtils.setupRetrofit with needHeader and a null third
     * argument; each request method creates a fresh ApiService proxy from it.
     */
    private Retrofit retrofit;
    /**
     * Kept for the 401 branch, where Utility needs it to clear the saved API token.
     */
    private Context mCtx;

    public QueueConnectionManager(Context mCtx, boolean needHeader) {
        this.mCtx = mCtx;
        this.retrofit = RetrofitUtils.setupRetrofit(mCtx, needHeader, null);
    }

    /**
     * Sends the queue list request without blocking; the outcome reaches the listener later
     * through exactly one of its callback methods, chosen by the branches below.
     */
    public void callGetQueueList(QueueListBody queueListBody, final OnCallbackListener listener) {
        Call<QueueListResponse> call = retrofit.create(ApiService.class).getQueueList(queueListBody);
        call.enqueue(new WebServiceCallback<QueueListResponse>("queue") {

            @Override
            public void onResponse(Call<QueueListResponse> call, Response<QueueListResponse> response) {
                // Lets the base WebServiceCallback, constructed with the "queue" label, see the
                // response before the status is examined here.
                super.onResponse(call, response);

                // Only exactly 200 counts as success, so a 201 or 204 falls through to the last
                // branch and is reported through onRequestError.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // Okay to connect to server.
                    QueueListResponse result = response.body();
                    if (result == null) {
                        // Failure Gson Builder Convert.
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, result);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // The token is cleared before the listener hears of the expiry, so whatever
                    // onTokenExpire starts already sees no stored token.
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(response.message());
                } else {
                    // Uses a Utility built without a context, unlike the 401 branch above.
                    String errorResponse = new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(errorResponse);
                }

            }

            @Override
            public void onFailure(Call<QueueListResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

    /**
     * Follows the same flow as callGetQueueList; only the request body, response type and
     * "queue/detail" label differ, so a change to one branch normally has to be mirrored in the
     * other.
     */
    public void callGetQueueDetail(QueueDetailBody queueDetailBody, final OnCallbackListener listener) {
        Call<QueueDetailResponse> call = retrofit.create(ApiService.class).getQueueDetail(queueDetailBody);
        call.enqueue(new WebServiceCallback<QueueDetailResponse>("queue/detail") {
            @Override
            public void onResponse(Call<QueueDetailResponse> call, Response<QueueDetailResponse> response) {
                super.onResponse(call, response);

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // Okay to connect to server.
                    QueueDetailResponse result = response.body();
                    if (result == null) {
                        // Failure Gson Builder Convert.
                        ResponseBody responseBody = response.errorBody();
                        if (responseBody != null) {
                            listener.onBodyError(responseBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else {
                        listener.onResponse(call, result);
                    }
                } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    new Utility(mCtx).clearApiToken();
                    listener.onTokenExpire(response.message());
                } else {
                    String errorResponse = new Utility().checkHttpStatusCode(response.code());
                    listener.onRequestError(errorResponse);
                }
            }

            @Override
            public void onFailure(Call<QueueDetailResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }
}
