/*
 * Carries the queue_list JSON array as an ArrayList of QueueModel. The field is null rather than
 * empty when the key is absent, so check it before iterating.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BindQueueModel {

    @SerializedName("queue_list")
    ArrayList<QueueModel> queueModelArrayList;

    public ArrayList<QueueModel> getQueueModelArrayList() {
        return queueModelArrayList;
    }

    public void setQueueModelArrayList(ArrayList<QueueModel> queueModelArrayList) {
        this.queueModelArrayList = queueModelArrayList;
    }
}
