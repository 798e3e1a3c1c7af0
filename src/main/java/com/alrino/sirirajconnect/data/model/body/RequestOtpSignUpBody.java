/*
 * Holds the identity fields for requesting a sign-up OTP, serialized by Gson under the snake_case
 * key on each field. asAnalytic copies these seven values into a RequestOtpSignUpAnalyticBody and
 * adds device and version details read through Utility. A caller can therefore send either the
 * plain body or the extended one built from the same data.
 */
package com.alrino.sirirajconnect.data.model.body;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.alrino.sirirajconnect.util.Utility;

public class RequestOtpSignUpBody {

    @SerializedName("hn_no")
    String hnNo;

    @SerializedName("citizen_id")
    String citizenId;

    @SerializedName("type_of_id")
    String typeOfId;

    @SerializedName("date_of_birth")
    String dateOfBirth;

    @SerializedName("verify_type")
    String verifyType;

    @SerializedName("social_id")
    String socialId;

    @SerializedName("social_type")
    String socialType;

    public RequestOtpSignUpBody(String hnNo, String citizenId, String typeOfId, String dateOfBirth, String verifyType, String socialId, String socialType) {
        this.hnNo = hnNo;
        this.citizenId = citizenId;
        this.typeOfId = typeOfId;
        this.dateOfBirth = dateOfBirth;
        this.verifyType = verifyType;
        this.socialId = socialId;
        this.socialType = socialType;
    }

    /**
     * Reads the device id, IP address, OS version and app version at call time, so separate calls
     * can produce different values. The context is passed only to getDeviceId. The result is a new
     * object, and this body is left unchanged.
     */
    public RequestOtpSignUpAnalyticBody asAnalytic(Context context) {
        String deviceId = Utility.getDeviceId(context);
        String ipAddress = Utility.getIPAddress(true);
        String osVersion = Utility.getOsVersion();
        String appVersion = Utility.getAppVersion();
        return new RequestOtpSignUpAnalyticBody(this.hnNo,this.citizenId,this.typeOfId,this.dateOfBirth, deviceId, ipAddress, osVersion, appVersion, this.verifyType, this.socialId, this.socialType);
    }
}
