package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One floor of an indoor building. floor_id is the numeric floor level as text (the map parses it
 * and treats "" as a floor without a level); image_url is the floor plan drawn as ground overlay.
 */
public class IndoorFloorModel {
    @SerializedName("floor_id")
    private String floor_id;
    @SerializedName("floor_name")
    private String floor_name;
    @SerializedName("floor_code")
    private String floor_code;
    @SerializedName("image_url")
    private String image_url;

    public String getFloor_id() { return floor_id; }
    public String getFloor_name() { return floor_name; }
    public String getFloor_code() { return floor_code; }
    public String getImage_url() { return image_url; }
}
