/*
 * Returns the Retrofit instance from RetrofitUtils.setupRetrofit, passing true and null as its
 * other arguments.
 */
package com.alrino.sirirajconnect.common.service

import android.content.Context
import com.alrino.sirirajconnect.util.RetrofitUtils
import retrofit2.Retrofit

class RetrofitService{
    fun retrofitService(mCtx: Context): Retrofit {
        return RetrofitUtils.setupRetrofit(mCtx, true, null)
    }

}
