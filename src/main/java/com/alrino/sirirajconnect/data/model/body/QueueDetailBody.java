/*
 * Request body that pairs an hn_no string with the integer keys queue_id and noti_id. The
 * constructor sets all three values once.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class QueueDetailBody {

    @SerializedName("hn_no")
    String hnNo;

    @SerializedName("queue_id")
    int queueId;

    @SerializedName("noti_id")
    int notiId;

    public QueueDetailBody(String hnNo, int queueId, int notiId) {
        this.hnNo = hnNo;
        this.queueId = queueId;
        this.notiId = notiId;
    }
}
