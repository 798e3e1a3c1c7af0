package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of POST indoor/buiding: the buildings under "data" (all of them when id is -1).
 */
public class IndoorBuildingResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("data")
    private List<IndoorBuildingModel> buildingList;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<IndoorBuildingModel> getBuildingList() {
        return buildingList;
    }
}
