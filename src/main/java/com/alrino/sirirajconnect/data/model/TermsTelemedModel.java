package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The telemedicine terms from GET termTelemed: the HTML text to show and its version, which the
 * accept call sends back.
 */
public class TermsTelemedModel {

    @SerializedName("term_version")
    private String termVersion;

    @SerializedName("term_condition")
    private String termCondition;

    public String getTermVersion() {
        return termVersion;
    }

    public String getTermCondition() {
        return termCondition;
    }
}
