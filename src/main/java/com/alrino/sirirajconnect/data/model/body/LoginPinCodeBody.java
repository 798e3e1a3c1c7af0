/*
 * PIN login request body: the same device fields as LoginBody but identified by a numeric user id,
 * with no username or password.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class LoginPinCodeBody {
    /**
     * An int, so it serializes as a JSON number, unlike the string username in LoginBody.
     */
    @SerializedName("user_id")
    int userId;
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

    public LoginPinCodeBody(int userId, String deviceId, String deviceToken, String deviceType, String versionApp, String versionAndroid, String versionIos) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.versionApp = versionApp;
        this.versionAndroid = versionAndroid;
        this.versionIos = versionIos;
    }
}
