package com.alrino.sirirajconnect.common.service

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Base of the connection managers' Retrofit callbacks. It only logs, under the endpoint name given
 * as tag: the status of every response (subclasses call super.onResponse first) and every
 * transport failure. Status handling, 401 included, stays in the subclasses.
 */
abstract class WebServiceCallback<T>(private val tag: String) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        Timber.tag(LOG_TAG).d("%s -> HTTP %d", tag, response.code())
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        Timber.tag(LOG_TAG).e(t, "%s failed", tag)
    }

    private companion object {
        const val LOG_TAG = "WebService"
    }
}
