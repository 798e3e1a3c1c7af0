/*
 * Sign-up request with account, profile and version fields, which Gson writes under the snake_case
 * key on each field. The constructor sets every field except the two social ones: socialId keeps
 * "" from its initializer and socialType is fixed to "Username", so every instance sends those two
 * constant values.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class SignUpUSerBody {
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
    String socialId = "";

    @SerializedName("social_type")
    String socialType;

    /**
     * Eleven String parameters in field order, from hnNo to citizenId; swapped arguments compile
     * without error.
     */
    public SignUpUSerBody(String hnNo, String username, String password, String fullname, String email, String registerType, String versionApp, String versionAndroid, String versionIos, String imageName, String citizenId) {
        this.hnNo = hnNo;
        this.username = username;
        this.password = password;
        this.fullname = fullname;
        this.email = email;
        this.registerType = registerType;
        this.versionApp = versionApp;
        this.versionAndroid = versionAndroid;
        this.versionIos = versionIos;
        this.imageName = imageName;
        this.citizenId = citizenId;
        this.socialType = "Username";
    }
}
