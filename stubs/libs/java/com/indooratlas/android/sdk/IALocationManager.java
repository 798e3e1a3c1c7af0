/*
 * Stand-in for the IndoorAtlas SDK (com.indooratlas.android.sdk.IALocationManager; no registry serves the
 * SDK). There is no positioning here: each manager keeps the listeners the app registers, and a run (a
 * test, or a debug hook) reports a position or a region through the static deliverLocation /
 * deliverEnterRegion / deliverExitRegion, which reach every manager not yet destroyed.
 */
package com.indooratlas.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IALocationManager {
    private static final List<IALocationManager> LIVE = new CopyOnWriteArrayList<>();

    private final Context context;
    private final List<IALocationListener> locationListeners = new CopyOnWriteArrayList<>();
    private final List<IARegion.Listener> regionListeners = new CopyOnWriteArrayList<>();
    private boolean destroyed;

    private IALocationManager(Context context) {
        this.context = context;
    }

    public static IALocationManager create(Context context) {
        IALocationManager manager = new IALocationManager(context);
        LIVE.add(manager);
        return manager;
    }

    public boolean requestLocationUpdates(IALocationRequest request, IALocationListener listener) {
        if (destroyed || listener == null) return false;
        if (!locationListeners.contains(listener)) locationListeners.add(listener);
        return true;
    }

    public boolean removeLocationUpdates(IALocationListener listener) {
        return locationListeners.remove(listener);
    }

    public boolean registerRegionListener(IARegion.Listener listener) {
        if (destroyed || listener == null) return false;
        if (!regionListeners.contains(listener)) regionListeners.add(listener);
        return true;
    }

    public void destroy() {
        destroyed = true;
        locationListeners.clear();
        regionListeners.clear();
        LIVE.remove(this);
    }

    /** The listeners registered for location updates (for a run to check). */
    public List<IALocationListener> getLocationListeners() {
        return new ArrayList<>(locationListeners);
    }

    /** The region listeners registered (for a run to check). */
    public List<IARegion.Listener> getRegionListeners() {
        return new ArrayList<>(regionListeners);
    }

    /** Managers created and not destroyed. */
    public static List<IALocationManager> getLiveManagers() {
        return new ArrayList<>(LIVE);
    }

    /** Reports a position to every listener of every live manager, on the main thread. */
    public static void deliverLocation(final IALocation location) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (IALocationManager m : LIVE) {
                    for (IALocationListener l : m.locationListeners) l.onLocationChanged(location);
                }
            }
        });
    }

    /** Reports entering a region to every region listener of every live manager, on the main thread. */
    public static void deliverEnterRegion(final IARegion region) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (IALocationManager m : LIVE) {
                    for (IARegion.Listener l : m.regionListeners) l.onEnterRegion(region);
                }
            }
        });
    }

    /** Reports leaving a region to every region listener of every live manager, on the main thread. */
    public static void deliverExitRegion(final IARegion region) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (IALocationManager m : LIVE) {
                    for (IARegion.Listener l : m.regionListeners) l.onExitRegion(region);
                }
            }
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
