package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST referral/imgbase64: one photo of a referral, as base64 JPEG text, for the request id
 * that POST referral returned. Photos go one per call.
 */
public class BodyUploadReferral {

    @SerializedName("request_id")
    String requestId;
    @SerializedName("imageBase64")
    String imageBase64;

    public BodyUploadReferral(String requestId, String imageBase64) {
        this.requestId = requestId;
        this.imageBase64 = imageBase64;
    }
}
