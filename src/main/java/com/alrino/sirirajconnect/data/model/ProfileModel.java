/*
 * Holds the patient profile that Gson fills from the "profile" object of a profile reply. The
 * fields are package-private and have getters only, so code outside this package can read them but
 * not change them. Gson sets each field by reflection through its @SerializedName key.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The patient's profile inside ProfileResponse ("profile"). hn_no, mobile_no and citizen_id come
 * in the Crypt-encrypted form that StoreData decrypts on read. Missing keys stay null (false for
 * is_notification).
 */
public class ProfileModel {

    @SerializedName("title_name")
    String titleName;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("middle_name")
    String middleName;

    @SerializedName("last_name")
    String lastName;

    /**
     * Gson copies hn_no exactly as sent, and neither this field nor getHospitalNumber decrypts it,
     * so it has to be decrypted before it is compared with a plain HN.
     */
    @SerializedName("hn_no")
    String hospitalNumber;

    @SerializedName("mobile_no")
    String phoneNumber;

    @SerializedName("citizen_id")
    String citizenId;

    @SerializedName("gender")
    String gender;

    @SerializedName("email")
    String email;

    @SerializedName("address")
    String address;

    @SerializedName("date_of_birth")
    String dateOfBirth;

    @SerializedName("blood_group")
    String bloodGroup;

    @SerializedName("user_image_full")
    String userImageFull;

    @SerializedName("user_image_round")
    String userImageRound;

    @SerializedName("user_image_round_full")
    String userImageRoundFull;

    @SerializedName("hn_token")
    String hnToken;

    @SerializedName("sso_token")
    String ssoToken;

    /**
     * A primitive, so it is never null. Gson binds the JSON key to this field, not to the name of
     * the isNotification() getter.
     */
    @SerializedName("is_notification")
    boolean isNotification;

    public String getTitleName() {
        return titleName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Returns the encrypted form as received; code that needs the plain HN has to read it through
     * StoreData instead.
     */
    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCitizenId() {
        return citizenId;
    }

    public String getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getUserImageFull() {
        return userImageFull;
    }

    public String getUserImageRound() {
        return userImageRound;
    }

    public String getUserImageRoundFull() {
        return userImageRoundFull;
    }

    public String getHnToken() {
        return hnToken;
    }

    public String getSsoToken() {
        return ssoToken;
    }

    public boolean isNotification() {
        return isNotification;
    }
}
