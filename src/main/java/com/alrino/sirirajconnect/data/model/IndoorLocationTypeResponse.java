/*
 * Gson fills code, status, message and the list under "data", and there are no setters. The
 * envelope fields are package-private while the list is private. A missing data key makes
 * getLocationList return null, not an empty list.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET indoor/locationType/all: the location types (filter buttons of the map) under "data".
 */
public class IndoorLocationTypeResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("data")
    private List<IndoorLocationTypeModel> locationList;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<IndoorLocationTypeModel> getLocationList() {
        return locationList;
    }
}
