/*
 * Stand-in for JitsiMeetActivityInterface from the Jitsi Meet SDK (org.jitsi.meet.sdk), which no
 * registry here serves. The app's JitsiActivity implements it and overrides the one method that
 * an Activity does not already have: the React Native style permission request.
 */
package org.jitsi.meet.sdk;

import com.facebook.react.modules.core.PermissionListener;

public interface JitsiMeetActivityInterface {
    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);
}
