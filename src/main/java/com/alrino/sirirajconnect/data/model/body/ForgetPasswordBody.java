/*
 * Request body for password recovery, identifying the user by hospital number, citizen id and
 * birth date.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class ForgetPasswordBody {
    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("citizen_id")
    String citizenId;
    @SerializedName("date_of_birth")
    String dateOfBirth;

    public ForgetPasswordBody(String hnNo, String citizenId, String dateOfBirth) {
        this.hnNo = hnNo;
        this.citizenId = citizenId;
        this.dateOfBirth = dateOfBirth;
    }
}
