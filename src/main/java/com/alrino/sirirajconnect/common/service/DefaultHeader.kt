/*
 * Builds an OkHttpClient.Builder whose interceptor adds a lang header to every request. When
 * needHeader is true, it also adds an authorization header chosen by the request URL. Read and
 * connect timeouts are both 180 seconds.
 */
package com.alrino.sirirajconnect.common.service

import android.content.Context
import com.alrino.sirirajconnect.data.preference.StoreData
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class DefaultHeader(var mCtx: Context, var needHeader: Boolean) {

    companion object {
        private const val HEADER_LANG = "lang"
        private const val HEADER_AUTHORIZATION = "authorization"

        private const val SESSION_TOKEN = "session_token"
    }


    fun header(): OkHttpClient.Builder {
        // The language is read once when header() runs, so a later change only reaches clients
        // built afterwards. Tokens are read inside the interceptor on every request.
        val userLang  = StoreData.getUserLanguage(mCtx)
        val client = OkHttpClient.Builder()
        client.addInterceptor { chain ->
            val requestBuilder = chain.request().newBuilder()
                .header(HEADER_LANG, userLang)
                .method(chain.request().method, chain.request().body)
            if(needHeader){
                val checkApiName = chain.request().url.toString()
                // These endpoints authenticate with the PIN session token and the old API token
                val arrEndPoint = listOf("oauth/token/pin","telemed/patient/updateConferenceEvent")
                // Matching uses contains on the full URL string, so any URL holding one of these
                // paths, query string included, takes the PIN branch.
                if (arrEndPoint.any { ep -> checkApiName.contains(ep) }) {
                    val pinSessionToken = StoreData.getPinSessionToken(mCtx)
                    // session_token is added only when a PIN session token is stored, while the
                    // authorization header is set in either case.
                    if(pinSessionToken.isNotEmpty()){
                        requestBuilder.header(SESSION_TOKEN, pinSessionToken)
                    }
                    requestBuilder.header(HEADER_AUTHORIZATION, StoreData.getOldApiToken(mCtx))
                } else {
                    requestBuilder.header(HEADER_AUTHORIZATION, StoreData.getApiToken(mCtx))
                }
            }
            chain.proceed(requestBuilder.build())
        }
        client.readTimeout(180, TimeUnit.SECONDS)
        client.connectTimeout(180, TimeUnit.SECONDS)
        return client
    }
}
