/*
 * Carries registration fields for a login that links a system account to a social account,
 * serialized by Gson with the snake_case key given for each field. Both constructors leave
 * imageName as "".
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class LoginSystemSocialBody {
    @SerializedName("hn_no")
    String hnNo;
    @SerializedName("username")
    String username;
    @SerializedName("password")
    String password;
    @SerializedName("fullname")
    String fullname;
    @SerializedName("email")
    String email;
    @SerializedName("register_type")
    String registerType;
    @SerializedName("version_app")
    String versionApp;
    @SerializedName("version_android")
    String versionAndroid;
    @SerializedName("version_ios")
    String versionIos;
    @SerializedName("image_name")
    String imageName;
    @SerializedName("citizen_id")
    String citizenId;
    @SerializedName("social_id")
    String socialId;
    @SerializedName("social_type")
    String socialType;

    /**
     * Sets all thirteen fields to "", so none is null when written; a Gson instance with default
     * settings would drop null fields and their keys.
     */
    public LoginSystemSocialBody() {
        hnNo = "";
        username = "";
        password = "";
        fullname = "";
        this.email = "";
        this.registerType = "";
        this.versionApp = "";
        this.versionAndroid = "";
        this.versionIos = "";
        this.imageName = "";
        this.citizenId = "";
        this.socialId = "";
        this.socialType = "";
    }

    /**
     * Takes twelve values in field order, skipping imageName, which is fixed to "" instead.
     */
    public LoginSystemSocialBody(String hnNo, String username, String password, String fullname, String email, String registerType, String versionApp, String versionAndroid, String versionIos, String citizenId, String socialId, String socialType) {
        this.imageName = "";
        this.hnNo = hnNo;
        this.username = username;
        this.password = password;
        this.fullname = fullname;
        this.email = email;
        this.registerType = registerType;
        this.versionApp = versionApp;
        this.versionAndroid = versionAndroid;
        this.versionIos = versionIos;
        this.citizenId = citizenId;
        this.socialId = socialId;
        this.socialType = socialType;
    }
}
