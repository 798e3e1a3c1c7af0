/*
 * Callback contract for a Retrofit call that keeps the response, thrown errors, error bodies,
 * request errors and token expiry apart.
 */
package com.alrino.sirirajconnect.common.listener;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface OnCallbackListener<T, K> {
    void onResponse(Call<T> call, K response);
    void onFailure(Throwable throwable);
    void onBodyError(ResponseBody responseBody);
    void onRequestError(String msg);
    void onBodyErrorIsNull();
    void onTokenExpire(String msg);
}
