/*
 * Callback that receives either a QuestionModel on success or an error message.
 */
package com.alrino.sirirajconnect.common.listener;

import com.alrino.sirirajconnect.data.model.QuestionModel;

public interface OnGetQuestionListener {
    void onSuccess(QuestionModel questionModel);
    void onFailed(String errMsg);
}
