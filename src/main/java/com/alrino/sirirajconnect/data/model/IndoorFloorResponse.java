/*
 * Gson fills the envelope fields and the floor list from "data"; the getters return them
 * unchanged, and there are no setters. A missing data key makes getFloorList return null, not an
 * empty list, so check it before iterating.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of POST indoor/floor: the floors of a building under "data".
 */
public class IndoorFloorResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("data")
    private List<IndoorFloorModel> floorList;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<IndoorFloorModel> getFloorList() {
        return floorList;
    }
}
