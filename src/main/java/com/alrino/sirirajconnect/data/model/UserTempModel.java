package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The patient record returned with an OTP (sign-up and forgotten password), with the keys of
 * UserTemp. Any getter may return null when its key is missing.
 */
public class UserTempModel {

    @SerializedName("credential_id")
    String credentialId;

    @SerializedName("firstname")
    String firstName;

    @SerializedName("lastname")
    String lastName;

    @SerializedName("hn_no")
    String hnNo;

    @SerializedName("mobile_no")
    String mobile_no;

    @SerializedName("refer_code")
    String referCode;

    public String getCredentialId() {
        return credentialId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getHnNo() {
        return hnNo;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getReferCode() {
        return referCode;
    }
}
