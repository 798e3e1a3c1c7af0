/*
 * Extends the OTP sign-up body with a device id, IP address, OS version and app version. Gson
 * writes these next to the inherited keys in one JSON object. RequestOtpSignUpBody.asAnalytic
 * builds an instance by gathering the four extra values through Utility and passing the parent's
 * seven fields through unchanged.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class RequestOtpSignUpAnalyticBody extends RequestOtpSignUpBody {

    @SerializedName("device_id")
    String deviceId;

    @SerializedName("ip_address")
    String ipAddress;

    @SerializedName("os_version")
    String osVersion;

    @SerializedName("app_version")
    String appVersion;

    public String getDeviceId() {
        return deviceId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * The first four and last three parameters go to the superclass constructor, and the middle
     * four fill this class's own fields. Callers must keep that split when passing eleven Strings
     * positionally.
     */
    public RequestOtpSignUpAnalyticBody(String hnNo, String citizenId, String typeOfId, String dateOfBirth, String deviceId, String ipAddress, String osVersion, String appVersion, String verifyType, String socialId, String socialType) {
        super(hnNo, citizenId, typeOfId, dateOfBirth, verifyType, socialId, socialType);
        this.deviceId = deviceId;
        this.ipAddress = ipAddress;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.verifyType = verifyType;
        this.socialId = socialId;
        this.socialType = socialType;
    }
}
