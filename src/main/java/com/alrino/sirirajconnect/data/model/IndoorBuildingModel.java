/*
 * A read-only Gson target: each field is filled from the key in its SerializedName and returned by
 * a getter with the same snake_case name, and there are no setters. Missing numeric keys read as
 * 0, and missing strings and floorList as null, so a building sent without corners has all four at
 * 0.0.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One building of the indoor map: its centre (latitude/longitude) and search radius in metres (0
 * means 300), the south-west / north-east corners and bearing of its floor plans, the URL of its
 * wayfinding graph and its floors.
 */
public class IndoorBuildingModel {
    @SerializedName("id")
    private int id;
    @SerializedName("building_name")
    private String building_name;
    @SerializedName("title")
    private String title;
    @SerializedName("image_url")
    private String image_url;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * getRadius returns the stored value unchanged, so a missing key and an explicit 0 both give
     * 0.
     */
    @SerializedName("radius")
    private int radius;
    @SerializedName("sw_lat")
    private double sw_lat;
    @SerializedName("sw_lng")
    private double sw_lng;
    @SerializedName("ne_lat")
    private double ne_lat;
    @SerializedName("ne_lng")
    private double ne_lng;
    /**
     * A float, unlike the double coordinates; a missing key gives 0.
     */
    @SerializedName("bearing")
    private float bearing;
    @SerializedName("wayfinding_graph")
    private String wayfinding_graph;
    /**
     * The only field whose name differs from its JSON key, floor_list.
     */
    @SerializedName("floor_list")
    private List<IndoorFloorModel> floorList;

    public int getId() { return id; }
    public String getBuilding_name() { return building_name; }
    public String getTitle() { return title; }
    public String getImage_url() { return image_url; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public int getRadius() { return radius; }
    public double getSw_lat() { return sw_lat; }
    public double getSw_lng() { return sw_lng; }
    public double getNe_lat() { return ne_lat; }
    public double getNe_lng() { return ne_lng; }
    public float getBearing() { return bearing; }
    public String getWayfinding_graph() { return wayfinding_graph; }
    public List<IndoorFloorModel> getFloorList() { return floorList; }
}
