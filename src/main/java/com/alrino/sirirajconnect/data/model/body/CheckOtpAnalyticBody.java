/*
 * Extends the OTP check body with device id, IP address, OS version and app version, which
 * CheckOtpBody.asAnalytic fills in. Gson includes the inherited fields, so the output holds seven
 * keys.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class CheckOtpAnalyticBody extends CheckOtpBody {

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
     * The first three arguments go to the parent constructor, which stores the hn, refer code and
     * OTP code.
     */
    public CheckOtpAnalyticBody(String hnNo, String referCode, String otpCode, String deviceId, String ipAddress, String osVersion, String appVersion) {
        super(hnNo, referCode, otpCode);
        this.deviceId = deviceId;
        this.ipAddress = ipAddress;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
    }
}
