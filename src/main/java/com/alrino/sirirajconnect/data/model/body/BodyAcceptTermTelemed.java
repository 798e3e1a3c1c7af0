/*
 * Request body recording a user's acceptance of a given term version from a device.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public
class BodyAcceptTermTelemed {
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("term_version")
    @Expose
    private String termVersion;

    public BodyAcceptTermTelemed(String userId, String deviceId, String termVersion) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.termVersion = termVersion;
    }
}
