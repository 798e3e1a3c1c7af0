/*
 * Request body with a single value, sent under the JSON key hn_no and set by the constructor.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class MedicalRightBody {

    @SerializedName("hn_no")
    String hnNo;

    public MedicalRightBody(String hnNo) {
        this.hnNo = hnNo;
    }
}
