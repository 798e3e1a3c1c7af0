/*
 * Request body that carries one value under the JSON key hn_no, set by its constructor.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class QueueListBody {

    @SerializedName("hn_no")
    String hnNo;

    public QueueListBody(String hnNo) {
        this.hnNo = hnNo;
    }
}
