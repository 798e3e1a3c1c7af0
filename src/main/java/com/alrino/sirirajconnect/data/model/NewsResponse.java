/*
 * Wraps a news API reply: the shared code, status, message and current_date fields plus the news
 * list, set by Gson and read through getters only. newsModelList is null when the news key is
 * absent, so check it before iterating.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse {

    @SerializedName("code")
    int code;

    @SerializedName("status")
    boolean status;

    @SerializedName("message")
    String message;

    @SerializedName("current_date")
    double currentDate;

    @SerializedName("news")
    List<NewsModel> newsModelList;

    public int getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public double getCurrentDate() {
        return currentDate;
    }

    public List<NewsModel> getNewsModelList() {
        return newsModelList;
    }
}
