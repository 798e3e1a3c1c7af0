/*
 * Login request body holding credentials plus device id, push token, device type and app and OS
 * versions. Each value maps to its snake_case key.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class LoginBody {
    @SerializedName("username")
    String username;
    @SerializedName("password")
    String password;
    @SerializedName("device_id")
    String deviceId;
    @SerializedName("device_token")
    String deviceToken;
    @SerializedName("device_type")
    String deviceType;
    @SerializedName("version_app")
    String versionApp;
    @SerializedName("version_android")
    String versionAndroid;
    @SerializedName("version_ios")
    String versionIos;

    /**
     * All eight parameters are Strings, so the argument order must match this signature or values
     * land under the wrong keys.
     */
    public LoginBody(String username, String password, String deviceId, String deviceToken, String deviceType, String versionApp, String versionAndroid, String versionIos) {
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.versionApp = versionApp;
        this.versionAndroid = versionAndroid;
        this.versionIos = versionIos;
    }

    /**
     * The only accessor, so the other values can be set only through the constructor.
     */
    public String getUsername() {
        return username;
    }
}
