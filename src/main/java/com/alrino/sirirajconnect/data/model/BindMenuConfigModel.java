/*
 * Carries the menu_config JSON array as an ArrayList of MenuConfigModel. The getter returns the
 * stored list itself, so edits made through it change this object.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BindMenuConfigModel {

    @SerializedName("menu_config")
    ArrayList<MenuConfigModel> menuConfigModelList;

    public ArrayList<MenuConfigModel> getMenuConfigModelList() {
        return menuConfigModelList;
    }

    public void setMenuConfigModelList(ArrayList<MenuConfigModel> menuConfigModelList) {
        this.menuConfigModelList = menuConfigModelList;
    }
}
