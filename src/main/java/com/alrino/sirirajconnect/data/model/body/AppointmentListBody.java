/*
 * Request body carrying only the hospital number under hn_no.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class AppointmentListBody {
    @SerializedName("hn_no")
    String hnNo;

    public AppointmentListBody(String hnNo) {
        this.hnNo = hnNo;
    }
}
