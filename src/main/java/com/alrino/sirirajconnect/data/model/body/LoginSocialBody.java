/*
 * Holds the request fields for a social-account login, which Gson writes to JSON under the
 * snake_case keys named in each @SerializedName. The constructor fills every field except the two
 * that carry fixed defaults, and the class has only getters, so an instance keeps the values it
 * was built with.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class LoginSocialBody {
    @SerializedName("version_ios")
    private String versionIos = "0";
    @SerializedName("social_token")
    private String socialToken;
    @SerializedName("social_type")
    private String socialType;
    @SerializedName("social_user_id")
    private String socialUserId;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("version_android")
    private String versionAndroid;
    @SerializedName("device_token")
    private String deviceToken;
    @SerializedName("social_email")
    private String socialEmail;
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("apns_token")
    private String apnsToken = "";
    @SerializedName("version_app")
    private String versionApp;

    /**
     * The parameter order differs from the field order: versionApp comes first and socialToken
     * last. All nine parameters are Strings, so the compiler will not catch two swapped arguments;
     * callers must follow this list.
     */
    public LoginSocialBody(String versionApp, String versionAndroid, String deviceId, String deviceType, String deviceToken, String socialUserId, String socialType, String socialEmail, String socialToken) {
        this.versionApp = versionApp;
        this.deviceType = deviceType;
        this.socialEmail = socialEmail;
        this.deviceToken = deviceToken;
        this.versionAndroid = versionAndroid;
        this.deviceId = deviceId;
        this.socialUserId = socialUserId;
        this.socialType = socialType;
        this.socialToken = socialToken;
    }

    public String getVersionIos() {
        return versionIos;
    }

    public String getSocialToken() {
        return socialToken;
    }

    public String getSocialType() {
        return socialType;
    }

    public String getSocialUserId() {
        return socialUserId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getVersionAndroid() {
        return versionAndroid;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getSocialEmail() {
        return socialEmail;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getApnsToken() {
        return apnsToken;
    }

    public String getVersionApp() {
        return versionApp;
    }
}
