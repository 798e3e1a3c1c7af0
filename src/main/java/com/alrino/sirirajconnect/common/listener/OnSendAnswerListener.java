/*
 * Callback that returns a QuestionModel on success or an error message otherwise.
 */
package com.alrino.sirirajconnect.common.listener;

import com.alrino.sirirajconnect.data.model.QuestionModel;

public interface OnSendAnswerListener {
    void onSuccess(QuestionModel questionModel);
    void onFailed(String errMsg);
}
