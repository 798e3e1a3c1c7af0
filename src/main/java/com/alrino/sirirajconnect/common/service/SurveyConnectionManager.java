/*
 * Wraps the survey endpoints of ApiService: listing surveys, fetching one question and posting an
 * answer. Each is an asynchronous Retrofit call whose outcome reaches a caller-supplied listener.
 * One Retrofit instance, built in the constructor, serves every call. Any request body that
 * carries a device id gets it from getDeviceId, which reads it from StoreData and fills it from
 * ANDROID_ID the first time. Each callback turns a null body, a false status flag or a transport
 * failure into onFailed with a message string, only a true status reaches onSuccess, and nothing
 * is reported when the listener is null.
 */
package com.alrino.sirirajconnect.common.service;

import android.content.Context;
import android.provider.Settings;

import com.alrino.sirirajconnect.common.listener.OnGetQuestionListener;
import com.alrino.sirirajconnect.common.listener.OnSendAnswerListener;
import com.alrino.sirirajconnect.common.listener.OnSurveyConnectionListener;
import com.alrino.sirirajconnect.data.model.QuestionResponse;
import com.alrino.sirirajconnect.data.model.SurveyResponse;
import com.alrino.sirirajconnect.data.model.body.SurveyAnswerBody;
import com.alrino.sirirajconnect.data.model.body.SurveyBody;
import com.alrino.sirirajconnect.data.preference.StoreData;
import com.alrino.sirirajconnect.util.RetrofitUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SurveyConnectionManager {

    /**
     * Kept for StoreData lookups and the content resolver used when the device id is first
     * resolved.
     */
    private Context mCtx;
    /**
     * Built once per manager and shared by all three requests; each request creates a fresh
     * ApiService proxy from it.
     */
    private Retrofit retrofit;

    /**
     * needHeader is passed straight to RetrofitUtils.setupRetrofit, with null as the third
     * argument.
     */
    public SurveyConnectionManager(Context mCtx, boolean needHeader) {
        this.mCtx = mCtx;
        retrofit = RetrofitUtils.setupRetrofit(mCtx, needHeader, null);
    }

    /**
     * Returns the stored device id. When the stored value is empty, it reads
     * Settings.Secure.ANDROID_ID and saves it, so later calls and later managers reuse the saved
     * value without querying Settings again.
     */
    private String getDeviceId() {
        String deviceId = StoreData.getDeviceId(mCtx);
        if (deviceId.equals("")) {
            deviceId = Settings.Secure.getString(mCtx.getContentResolver(), Settings.Secure.ANDROID_ID);
            StoreData.setDeviceId(mCtx, deviceId);
        }
        return deviceId;
    }

    private String getDeviceToken() {
        // Whatever token StoreData currently holds is sent as is; this method does not check that
        // one has been saved.
        return StoreData.getFCMToken(mCtx);
    }

    private String getDeviceType() {
        // Constant sent as the device type in every survey list request.
        return "Android";
    }

    public void loadSurveyList(final OnSurveyConnectionListener listener) {
        // The survey list request identifies the device by id, push token and type; sendAnswer
        // sets only the id.
        SurveyBody surveyBody = new SurveyBody();
        surveyBody.setDeviceId(getDeviceId());
        surveyBody.setDeviceToken(getDeviceToken());
        surveyBody.setDeviceType(getDeviceType());
        // enqueue returns at once; the anonymous callback below runs later, when the reply or
        // failure arrives.
        Call<SurveyResponse> call = retrofit.create(ApiService.class).getSurveyList(surveyBody);
        call.enqueue(new WebServiceCallback<SurveyResponse>("survey") {
            @Override
            public void onResponse(Call<SurveyResponse> call, Response<SurveyResponse> response) {
                // Retrofit leaves body() null for non-2xx replies, so an HTTP error status lands
                // in the else branch with the fixed connection message rather than in onFailure.
                SurveyResponse surveyResponse = response.body();
                if (surveyResponse != null) {
                    // A parsed reply with a false status flag is a server-side refusal; the
                    // server's own message is passed up unchanged.
                    if (surveyResponse.isStatus()) {
                        if (listener != null) {
                            listener.onSuccess(surveyResponse.getSurveyList());
                        }
                    } else {
                        if (listener != null) {
                            listener.onFailed(surveyResponse.getMessage());
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
                    }
                }
            }

            @Override
            public void onFailure(Call<SurveyResponse> call, Throwable t) {
                if (listener != null) {
                    // IOException covers network problems such as no connection or a timeout, and
                    // these get the fixed message. Any other throwable, for example a parse error,
                    // passes its own message, which may be null.
                    if (t instanceof IOException) {
                        listener.onFailed("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
                    } else {
                        listener.onFailed(t.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Both ints are passed to getQuestion without any range check; validation is left to the
     * server.
     */
    public void loadQuestion(int surveyId, int questionNo, final OnGetQuestionListener listener) {
        Call<QuestionResponse> call = retrofit.create(ApiService.class).getQuestion(surveyId, questionNo);
        call.enqueue(new WebServiceCallback<QuestionResponse>("survey/{survey_id}/question/{question_no}") {
            @Override
            public void onResponse(Call<QuestionResponse> call, Response<QuestionResponse> response) {
                // Same three-way outcome as the survey list: null body, false status, or success
                // with the question.
                QuestionResponse questionResponse = response.body();
                if (questionResponse != null) {
                    if (questionResponse.isStatus()) {
                        if (listener != null) {
                            listener.onSuccess(questionResponse.getQuestion());
                        }
                    } else {
                        if (listener != null) {
                            listener.onFailed(questionResponse.getMessage());
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionResponse> call, Throwable t) {
                // Both branches here report the same fixed message, so unlike loadSurveyList the
                // throwable's own text never reaches the listener.
                if (listener != null) {
                    if (t instanceof IOException) {
                        listener.onFailed("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
                    } else {
                        listener.onFailed("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
                    }
                }
            }
        });
    }

    public void sendAnswer(SurveyAnswerBody surveyAnswerBody, final OnSendAnswerListener listener) {
        // A null body is still enqueued; only a non-null one has its device id filled in. The
        // token and type fields are left as the caller set them.
        if (surveyAnswerBody != null) {
            surveyAnswerBody.setDeviceId(getDeviceId());
        }
        Call<QuestionResponse> call = retrofit.create(ApiService.class).sendSurveyAnswer(surveyAnswerBody);
        call.enqueue(new WebServiceCallback<QuestionResponse>("survey/answer") {
            @Override
            public void onResponse(Call<QuestionResponse> call, Response<QuestionResponse> response) {
                // The reply to an answer is parsed as a QuestionResponse, and its question, not a
                // plain acknowledgement, is what onSuccess receives.
                QuestionResponse questionResponse = response.body();
                if (questionResponse != null) {
                    if (questionResponse.isStatus()) {
                        if (listener != null) {
                            listener.onSuccess(questionResponse.getQuestion());
                        }
                    } else {
                        if (listener != null) {
                            listener.onFailed(questionResponse.getMessage());
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionResponse> call, Throwable t) {
                // As in loadQuestion, every failure type yields the same fixed message.
                if (listener != null) {
                    if (t instanceof IOException) {
                        listener.onFailed("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
                    } else {
                        listener.onFailed("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
                    }
                }
            }
        });
    }

}
