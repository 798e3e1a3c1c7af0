/*
 * Describes one indoor point of interest: its floor, division and location-type ids, room and
 * location codes, English and Thai names, coordinates, description, building, floor and division
 * names, an image URL, wayfinding text and a service delivery location name. Gson fills the fields
 * from JSON keys, and several Java names differ from their keys, so match by the SerializedName
 * value. Every field but the service delivery name has a setter, and only getP_status adds logic.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class IndoorPointModel  {
    @SerializedName("id")
    private int id;
    /**
     * These ids are ints and default to 0 when their key is missing, whereas building_id below is
     * kept as a string.
     */
    @SerializedName("floor_id")
    private int floor_id;
    @SerializedName("division_id")
    private int division_id;
    @SerializedName("loc_type_id")
    private int loc_type_id;
    @SerializedName("p_status")
    private String p_status;
    @SerializedName("room_no")
    private String room_no;
    @SerializedName("loc_code")
    private String loc_code;
    @SerializedName("loc_name_en")
    private String loc_name_en;
    @SerializedName("loc_name_th")
    private String loc_name_th;
    /**
     * The latitude and longitude keys land in the float fields lat and lng. A float keeps about
     * seven significant digits, so finer coordinate precision is lost.
     */
    @SerializedName("latitude")
    private float lat;
    @SerializedName("longitude")
    private float lng;
    /**
     * The JSON description key lands in poi_desc, which is read through getPoi_desc.
     */
    @SerializedName("description")
    private String poi_desc;
    @SerializedName("poi_name")
    private String poi_name;
    /**
     * Kept as a String, unlike the int ids above, so compare it with equals rather than ==.
     */
    @SerializedName("building_id")
    private String building_id;
    @SerializedName("building_name")
    private String building_name;
    @SerializedName("division_name")
    private String division_name;
    @SerializedName("floor_name")
    private String floor_name;
    @SerializedName("image_url")
    private String image_url;
    @SerializedName("loc_type_name")
    private String loc_type_name;
    @SerializedName("wayfinding")
    private String wayfinding;
    @SerializedName("service_delivery_location_name")
    private String service_delivery_location_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFloor_id() {
        return floor_id;
    }

    public void setFloor_id(int floor_id) {
        this.floor_id = floor_id;
    }

    public int getDivision_id() {
        return division_id;
    }

    public void setDivision_id(int division_id) {
        this.division_id = division_id;
    }

    public int getLoc_type_id() {
        return loc_type_id;
    }

    public void setLoc_type_id(int loc_type_id) {
        this.loc_type_id = loc_type_id;
    }

    /**
     * Falls back to "y" when p_status is null, so a point whose JSON omits the key reports "y".
     * For example, null gives "y" and "n" gives "n", while an empty string is returned unchanged.
     */
    public String getP_status() {
        if(p_status!=null){return p_status;}else{return "y";}
    }

    /**
     * Setting null here does not clear the status that getP_status reports; it then returns "y".
     */
    public void setP_status(String p_status) {
        this.p_status = p_status;
    }

    public String getRoom_no() {
        return room_no;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public String getLoc_code() {
        return loc_code;
    }

    public void setLoc_code(String loc_code) {
        this.loc_code = loc_code;
    }

    public String getLoc_name_en() {
        return loc_name_en;
    }

    public void setLoc_name_en(String loc_name_en) {
        this.loc_name_en = loc_name_en;
    }

    public String getLoc_name_th() {
        return loc_name_th;
    }

    public void setLoc_name_th(String loc_name_th) {
        this.loc_name_th = loc_name_th;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public String getPoi_desc() {
        return poi_desc;
    }

    public void setPoi_desc(String poi_desc) {
        this.poi_desc = poi_desc;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public String getDivision_name() {
        return division_name;
    }

    public void setDivision_name(String division_name) {
        this.division_name = division_name;
    }

    public String getFloor_name() {
        return floor_name;
    }

    public void setFloor_name(String floor_name) {
        this.floor_name = floor_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getLoc_type_name() {
        return loc_type_name;
    }

    public void setLoc_type_name(String loc_type_name) {
        this.loc_type_name = loc_type_name;
    }

    public String getPoi_name() {
        return poi_name;
    }

    public void setPoi_name(String poi_name) {
        this.poi_name = poi_name;
    }



    public String getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public String getWayfinding() {
        return wayfinding;
    }

    public void setWayfinding(String wayfinding) {
        this.wayfinding = wayfinding;
    }
    /**
     * Has no setter, so this value comes only from Gson's reflective fill, or stays null.
     */
    public String getService_delivery_location_name(){return service_delivery_location_name;}
}
