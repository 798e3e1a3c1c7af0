/*
 * Holds the IndoorPointModel list found under the inner data key of an indoor-point reply; the
 * list is null when that key is absent.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IndoorPointResponsePage {

    @SerializedName("data")
    private List<IndoorPointModel> poinstList;

    public List<IndoorPointModel> getPoinstList() {return poinstList;}

    public void setPoinstList(List<IndoorPointModel> poinstList) {
        this.poinstList = poinstList;
    }
}
