/*
 * Carries the single is_need_update_term flag; a missing key decodes as false.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class ResponseNeedAcceptTermTelemed {
    @SerializedName("is_need_update_term")
    boolean isNeedUpdateTerm;

    public boolean isNeedUpdateTerm() {
        return isNeedUpdateTerm;
    }

    public void setNeedUpdateTerm(boolean needUpdateTerm) {
        isNeedUpdateTerm = needUpdateTerm;
    }
}
