/*
 * Stand-in for the IndoorAtlas SDK (com.indooratlas.android:indooratlas-android-sdk), which no registry
 * serves. Only the members the app calls. Listener of indoor position updates.
 */
package com.indooratlas.android.sdk;

import android.os.Bundle;

public interface IALocationListener {
    void onLocationChanged(IALocation location);

    void onStatusChanged(String provider, int status, Bundle extras);
}
