/*
 * Extracts the "error" string from a JSON HTTP error body. An empty string is returned whenever
 * reading, parsing or the key lookup fails. with() keeps one shared instance built from the first
 * context.
 */
package com.alrino.sirirajconnect.util;

import android.content.Context;

import androidx.annotation.NonNull;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ErrorParser {

    private static ErrorParser instance = null;

    private Context mCtx = null;

    private static final String TAG = "HTTP_ERROR_CONTENT";
    private static final String EMPTY_STRING = "";

    public ErrorParser(@NonNull Context ctx){
        this.mCtx = ctx;
    }

    public static ErrorParser with(@NonNull Context ctx){
        if(instance == null){
            instance = new ErrorParser(ctx);
        }
        return instance;
    }

    public String getErrorContent(ResponseBody responseBody){

        String errorContent = EMPTY_STRING;
        try{
            // ResponseBody.string() reads the whole body and closes it, so the body cannot be read
            // again afterwards.
            JSONObject json = new JSONObject(responseBody.string());
            errorContent = json.getString("error");
        }catch(Exception e){
            e.printStackTrace();
        }
        return errorContent;
    }
}
