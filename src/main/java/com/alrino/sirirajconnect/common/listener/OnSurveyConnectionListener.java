/*
 * Callback that delivers a list of SurveyModel objects on success or an error message.
 */
package com.alrino.sirirajconnect.common.listener;

import com.alrino.sirirajconnect.data.model.SurveyModel;

import java.util.List;

public interface OnSurveyConnectionListener {
    void onSuccess(List<SurveyModel> listSurvey);
    void onFailed(String errMsg);
}
