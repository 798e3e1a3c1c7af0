/*
 * Request body for an OTP check, holding the hospital number, refer code and OTP code. asAnalytic
 * turns it into the analytics variant by adding device details.
 */
package com.alrino.sirirajconnect.data.model.body;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.alrino.sirirajconnect.util.Utility;

public class CheckOtpBody {

    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("refer_code")
    String referCode;
    @SerializedName("otp_code")
    String otpCode;

    public CheckOtpBody(String hnNo, String referCode, String otpCode) {
        this.hnNo = hnNo;
        this.referCode = referCode;
        this.otpCode = otpCode;
    }

    /**
     * Reads the device details from Utility on each call and copies this body's three values into
     * a new CheckOtpAnalyticBody; the context is used only for the device id, and true is passed
     * to getIPAddress.
     */
    public CheckOtpAnalyticBody asAnalytic(Context context) {
        String deviceId = Utility.getDeviceId(context);
        String ipAddress = Utility.getIPAddress(true);
        String osVersion = Utility.getOsVersion();
        String appVersion = Utility.getAppVersion();

        return new CheckOtpAnalyticBody(hnNo, referCode, otpCode, deviceId, ipAddress, osVersion, appVersion);
    }
}
