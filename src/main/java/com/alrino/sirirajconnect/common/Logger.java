/*
 * Static wrappers over android.util.Log that write each message under one fixed tag at verbose,
 * debug, info or error level. Callers pass only the message, so every line from these helpers
 * shares the same tag.
 */
package com.alrino.sirirajconnect.common;

import android.util.Log;

public class Logger {

    private static final String TAG = "LOGGER";

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    /**
     * String.valueOf turns a null localized message into the text "null", so a message string is
     * always passed to Log.e.
     */
    public static void e(Exception ex) {
        Log.e(TAG, String.valueOf(ex.getLocalizedMessage()));
    }
}
