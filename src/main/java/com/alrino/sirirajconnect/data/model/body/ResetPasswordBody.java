/*
 * Request body that pairs an hn_no value with a password. The constructor sets both once and Gson
 * serializes them.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordBody {

    @SerializedName("hn_no")
    String hnNo;

    @SerializedName("password")
    String password;

    public ResetPasswordBody(String hnNo, String password) {
        this.hnNo = hnNo;
        this.password = password;
    }
}
