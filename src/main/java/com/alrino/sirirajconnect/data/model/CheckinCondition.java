/*
 * Holds one named check-in setting as a nameConfig and value string pair; both carry @Expose and
 * are left null when absent from the JSON.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckinCondition {

    @Expose
    @SerializedName("nameConfig")
    private String nameConfig;

    @Expose
    @SerializedName("value")
    private String value;

    public String getNameConfig() {
        return nameConfig;
    }

    public void setNameConfig(String nameConfig) {
        this.nameConfig = nameConfig;
    }

    /**
     * The value is kept as text, so the caller must parse any numeric or boolean meaning.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
