/*
 * Fetches a patient's medical-right data and reports it to a GenericListener. A Retrofit instance
 * is built once in the constructor, and each request creates the ApiService, enqueues
 * getMedicalRight and sorts the asynchronous reply into onSuccess, onTokenExpire or onFail by HTTP
 * status.
 */
package com.alrino.sirirajconnect.common.service;

import android.content.Context;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.common.listener.GenericListener;
import com.alrino.sirirajconnect.data.model.MedicalRightResponse;
import com.alrino.sirirajconnect.data.model.body.MedicalRightBody;
import com.alrino.sirirajconnect.util.ErrorParser;
import com.alrino.sirirajconnect.util.RetrofitUtils;
import com.alrino.sirirajconnect.util.Utility;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MedicalRightConnectionManager {
    private Context mCtx;
    private Retrofit retrofit;

    /**
     * setupHeader is passed through to RetrofitUtils unchanged, with null as its third argument.
     */
    public MedicalRightConnectionManager(Context context, boolean setupHeader){
        this.mCtx = context;
        this.retrofit = RetrofitUtils.setupRetrofit(context, setupHeader, null);
    }

    public void callUserMedicalRight(MedicalRightBody medicalRightBody, final GenericListener<MedicalRightResponse> listener){
        ApiService apiService = this.retrofit.create(ApiService.class);
        Call<MedicalRightResponse> responseCall = apiService.getMedicalRight(medicalRightBody);

        responseCall.enqueue(new WebServiceCallback<MedicalRightResponse>("medical") {
            @Override
            public void onResponse(Call<MedicalRightResponse> call, Response<MedicalRightResponse> response) {
                // The base callback's handling runs first, before any listener is notified.
                super.onResponse(call, response);

                if (response.code() == 200) {
                    MedicalRightResponse medicalRightResponse = response.body();

                    // A 200 reply without a parsable body is reported as a failure, using the 404
                    // message resource rather than a success with null.
                    if (medicalRightResponse == null) {
                        listener.onFail(mCtx.getResources().getString(R.string.exc_th_http_404));
                    } else {
                        listener.onSuccess(medicalRightResponse);
                    }
                }else if (response.code() == 401) {
                    // On 401 the stored API token is cleared before the listener hears of the
                    // expiry, so anything the listener does next sees no token.
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();

                    String errorBody = ErrorParser.with(mCtx).getErrorContent(response.errorBody());
                    listener.onTokenExpire(errorBody);
                } else {
                    // Any other status is mapped to a message by checkHttpStatusCode, using the
                    // Utility instance created without a Context.
                    Utility utility = new Utility();
                    String errorMessage = utility.checkHttpStatusCode(response.code());
                    listener.onFail(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<MedicalRightResponse> call, Throwable t) {
                // Transport failures such as no network or a timeout all report this single fixed
                // Thai message, whatever the Throwable was.
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }
        });
    }
}
