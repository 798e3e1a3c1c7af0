/*
 * Describes one indoor location type with an id, code, name, status string and icon URL; only
 * getters exist, so the values come from Gson.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class IndoorLocationTypeModel {
    @SerializedName("id")
    private int id;
    @SerializedName("loc_type_code")
    private String loc_type_code;
    @SerializedName("loc_type_name")
    private String loc_type_name;
    @SerializedName("status")
    private String status;
    @SerializedName("icon_url")
    private String icon_url;
    /**
     * These one-line getters return the fields as stored, and each string is null when its key is
     * absent.
     */
    public int getId() { return id;}
    public String getLoc_type_code() { return loc_type_code;}
    public String getLoc_type_name() { return loc_type_name;}
    public String getStatus() { return status;}
    public String getIcon_url() { return icon_url;}
}
