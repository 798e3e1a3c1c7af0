/*
 * Models a response envelope holding a code, a status flag, a message, a numeric current date and
 * a list of MenuConfigModel entries. Its static factories decode it with Gson, either from the
 * whole JSON text or from the value under a named key of an outer object, as one object or as a
 * list. No field has @SerializedName, so each JSON key must be spelled exactly like its field,
 * underscores included.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Temp {

    private int code;
    private boolean status;
    private String message;
    private double current_date;
    private List<MenuConfigModel> menu_config;


    public static Temp objectFromData(String str) {
        return new Gson().fromJson(str, Temp.class);
    }

    /**
     * Parses the outer text with org.json, takes the value under key as a string, then hands that
     * text to Gson; malformed outer JSON or an absent key throws JSONException, which is printed
     * and turned into a null result.
     */
    public static Temp objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), Temp.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<Temp> arrayTempFromData(String str) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Temp
        // elements and not untyped maps.
        Type listType = new TypeToken<ArrayList<Temp>>(){}.getType();
        return new Gson().fromJson(str, listType);
    }

    /**
     * Same two-step parse for a list, but on JSONException this returns an empty list, not null as
     * the single-object variant does.
     */
    public static List<Temp> arrayTempFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<Temp>>(){}.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public double getCurrent_date() {
        return current_date;
    }

    public void setCurrent_date(double current_date) {
        this.current_date = current_date;
    }

    public List<MenuConfigModel> getMenu_config() {
        return menu_config;
    }

    public void setMenu_config(List<MenuConfigModel> menu_config) {
        this.menu_config = menu_config;
    }
}
