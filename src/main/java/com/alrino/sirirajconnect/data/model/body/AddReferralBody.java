/*
 * Serializes a referral request for a patient: identity, contact, welfare and origin hospital
 * details, each under a snake_case key.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class AddReferralBody {

    /**
     * These three fields are package-private and the rest private; Gson serializes both kinds the
     * same way.
     */
    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("first_name")
    String firstName;
    @SerializedName("last_name")
    String lastName;
    @SerializedName("title_name")
    private String titleName;
    @SerializedName("citizen_id")
    private String citizenId;
    @SerializedName("medical_welfare")
    private String medicalWelfare;
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @SerializedName("from_hospital")
    private String fromHospital;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("more_info")
    private String moreInfo;
    @SerializedName("medical_welfare_id")
    private String medicalWelfareId;

    /**
     * All twelve parameters are Strings, so swapping two arguments still compiles and silently
     * sends values under the wrong keys; the order here is hn, names, title, citizen id, welfare,
     * birth date, hospital, email, mobile, extra info, welfare id.
     */
    public AddReferralBody(String hnNo, String firstName, String lastName, String titleName, String citizenId, String medicalWelfare, String dateOfBirth, String fromHospital, String email, String mobileNo, String moreInfo, String medicalWelfareId) {
        this.hnNo = hnNo;
        this.firstName = firstName;
        this.lastName = lastName;
        this.titleName = titleName;
        this.citizenId = citizenId;
        this.medicalWelfare = medicalWelfare;
        this.dateOfBirth = dateOfBirth;
        this.fromHospital = fromHospital;
        this.email = email;
        this.mobileNo = mobileNo;
        this.moreInfo = moreInfo;
        this.medicalWelfareId = medicalWelfareId;
    }
}
