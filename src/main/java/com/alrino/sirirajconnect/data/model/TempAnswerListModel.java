/*
 * Wraps a list of survey answers under the temp_answer_list key.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TempAnswerListModel {
    @SerializedName("temp_answer_list")
    List<TempAnswerModel> tempAnswerModelList;

    /**
     * Lets the wrapper be built empty and filled later through the setter.
     */
    public TempAnswerListModel() {

    }

    /**
     * Stores the given list reference itself, so later changes to the caller's list show up here.
     */
    public TempAnswerListModel(List<TempAnswerModel> tempAnswerModelList) {
        this.tempAnswerModelList = tempAnswerModelList;
    }

    public List<TempAnswerModel> getTempAnswerModelList() {
        return tempAnswerModelList;
    }

    public void setTempAnswerModelList(List<TempAnswerModel> tempAnswerModelList) {
        this.tempAnswerModelList = tempAnswerModelList;
    }
}
