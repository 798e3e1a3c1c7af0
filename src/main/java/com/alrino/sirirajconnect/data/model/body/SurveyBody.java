/*
 * Built by hand through its setters and sent as the body of the survey-list call. It names the
 * device by its id, its token and its type, under snake_case keys.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * Body of "survey": the surveys are listed for this device.
 */
public class SurveyBody {

    /**
     * A field that is never set stays null; nothing here checks that all three are filled before
     * sending.
     */
    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("device_token")
    private String deviceToken;

    @SerializedName("device_type")
    private String deviceType;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
