/*
 * Holds a single user id, set once through the constructor, which Gson writes under the user_id
 * key.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class BodyNeedAcceptTermTelemed {

    @SerializedName("user_id")
    String userId;

    public BodyNeedAcceptTermTelemed(String userId) {
        this.userId = userId;
    }
}
