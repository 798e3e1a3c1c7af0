/*
 * Request body that finishes a referral request, giving its image count and a finish flag.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class FinishReferralBody {

    @SerializedName("request_id")
    String requestId;
    @SerializedName("count_image")
    int countImage;
    /**
     * An int, not a boolean, so the flag goes out as a JSON number.
     */
    @SerializedName("is_finish")
    int isFinish;

    public FinishReferralBody(String requestId, int countImage, int isFinish) {
        this.requestId = requestId;
        this.countImage = countImage;
        this.isFinish = isFinish;
    }
}
