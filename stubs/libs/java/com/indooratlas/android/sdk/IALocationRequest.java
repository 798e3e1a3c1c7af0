/*
 * Stand-in for the IndoorAtlas SDK (not served by any registry): a location request. The stand-in has
 * no settings; every request asks for all updates.
 */
package com.indooratlas.android.sdk;

public class IALocationRequest {
    private IALocationRequest() {
    }

    public static IALocationRequest create() {
        return new IALocationRequest();
    }
}
