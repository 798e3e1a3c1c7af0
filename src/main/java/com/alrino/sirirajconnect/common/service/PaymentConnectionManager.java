/*
 * Sends the payment unlock request and, on success, resets the stored unlock reference. The
 * request runs synchronously, so callers must call it off the main thread and accept that it
 * blocks.
 */
package com.alrino.sirirajconnect.common.service;

import android.content.Context;
import android.util.Log;

import com.alrino.sirirajconnect.data.preference.StoreData;
import com.alrino.sirirajconnect.features.payment.body.BodySetUnlock;
import com.alrino.sirirajconnect.features.payment.dao.DAOSetUnlock;
import com.alrino.sirirajconnect.util.RetrofitUtils;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PaymentConnectionManager {
    private Context mCtx;
    private Retrofit retrofit;

    public PaymentConnectionManager(Context context, boolean setupHeader){
        this.mCtx = context;
        this.retrofit = RetrofitUtils.setupRetrofit(context, setupHeader, null);
    }

    public void callSetUnlock(BodySetUnlock bodySetUnlock){
        ApiService apiService = this.retrofit.create(ApiService.class);
        Call<DAOSetUnlock> call = apiService.setUnlock(bodySetUnlock);

        if(call != null){
            try {
                // execute() blocks the caller until the reply arrives; any failure, including a
                // thrown error, ends in the log below.
                Response<DAOSetUnlock> response = call.execute();
                DAOSetUnlock unlock = response.body();
                // The stored reference is reset only when the body's code equals 200. On any other
                // code, a null body or an exception, the stored value stays as it was.
                if(unlock != null && unlock.getCode().intValue() == 200){
                    StoreData.setUnlockRef(mCtx, "");
                }
            }catch( Exception e){
                Log.e("PaymentConnectionManager", "Cannot set unlock payment", e);
            }

        }
    }
}
