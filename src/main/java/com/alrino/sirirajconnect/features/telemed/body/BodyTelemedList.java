package com.alrino.sirirajconnect.features.telemed.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body holding only hn_no. Gson writes the field under that key.
 */
public class BodyTelemedList {

    /* *
     * Initiate all values for API (ON REQUEST)
     * */
    @SerializedName("hn_no")
    @Expose
    private String hnNo;

    /* *
     * Constructor of the class
     * */
    public BodyTelemedList(String hnNo) {
        this.hnNo = hnNo;
    }

    /* *
     * For getting and setting HN value
     * */
    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }
}
