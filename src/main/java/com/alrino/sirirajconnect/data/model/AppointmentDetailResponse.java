/*
 * Wraps an appointment-detail reply: a code, a status flag and a message, plus separate OPD and
 * IPD detail objects. Only getters exist, so Gson alone fills the fields, and either detail is
 * null when its key is missing.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class AppointmentDetailResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("detail_opd")
    OpdDetailModel opdDetailModel;

    @SerializedName("detail_ipd")
    IpdDetailModel ipdDetailModel;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public OpdDetailModel getOpdDetailModel() {
        return opdDetailModel;
    }

    public IpdDetailModel getIpdDetailModel() {
        return ipdDetailModel;
    }
}
