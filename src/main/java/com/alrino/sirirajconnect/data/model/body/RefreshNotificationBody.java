/*
 * Request body of version and device fields, each written by Gson under the snake_case key named
 * beside it. Only the constructor sets values, and its six Strings must be passed in this order:
 * iOS version, Android version, app version, device id, device token, device type.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class RefreshNotificationBody {

    @SerializedName("version_ios")
    String versionIos;

    @SerializedName("version_android")
    String versionAndroid;

    @SerializedName("version_app")
    String versionApp;

    @SerializedName("device_id")
    String deviceId;

    @SerializedName("device_token")
    String deviceToken;

    @SerializedName("device_type")
    String deviceType;

    public RefreshNotificationBody(String versionIos, String versionAndroid, String versionApp, String deviceId, String deviceToken, String deviceType) {
        this.versionIos = versionIos;
        this.versionAndroid = versionAndroid;
        this.versionApp = versionApp;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
    }
}
