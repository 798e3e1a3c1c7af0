/*
 * Stand-in for the IndoorAtlas SDK (not served by any registry): a listener whose methods do nothing, to
 * override only what is needed.
 */
package com.indooratlas.android.sdk.resources;

import android.os.Bundle;

import com.indooratlas.android.sdk.IALocation;
import com.indooratlas.android.sdk.IALocationListener;

public class IALocationListenerSupport implements IALocationListener {
    @Override
    public void onLocationChanged(IALocation location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
