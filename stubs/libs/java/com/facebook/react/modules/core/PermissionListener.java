/*
 * Stand-in for PermissionListener from React Native (com.facebook.react), which no registry here
 * serves. Written from how this app uses it: JitsiActivity takes it as a parameter type in
 * requestPermissions. Only the interface's single method is declared.
 */
package com.facebook.react.modules.core;

public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
