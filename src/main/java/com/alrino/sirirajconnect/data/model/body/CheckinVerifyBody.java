/*
 * Request body for check-in verification: patient, language, appointment date, time, clinic and
 * doctor, plus a list of question entries. Unlike the snake_case bodies here, its keys are
 * camelCase, and the list goes out under the capitalized key Questions.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckinVerifyBody {
    /**
     * The field is named hnNo but serializes as hospitalNumber, so the Java name cannot be used to
     * search for the key.
     */
    @SerializedName("hospitalNumber")
    private String hnNo;
    @SerializedName("language")
    private String language;
    @SerializedName("appointmentId")
    private String appointmentId;
    @SerializedName("appointmentDate")
    private String appointmentDate;
    @SerializedName("appointmentTime")
    private String appointmentTime;
    @SerializedName("clinicCode")
    private String clinicCode;
    @SerializedName("doctorName")
    private String doctorName;
    /**
     * Written as Questions with a capital Q; a change in case would send the list under a
     * different key.
     */
    @SerializedName("Questions")
    private List<CheckinVerifyQuestionBody> listQuestion;

    /**
     * Seven String parameters come before the list, so the argument order has to match this
     * signature exactly; the list reference is stored as is, not copied.
     */
    public CheckinVerifyBody(String hnNo, String language, String appointmentId, String appointmentDate, String appointmentTime, String clinicCode, String doctorName, List<CheckinVerifyQuestionBody> listQuestion) {
        this.hnNo = hnNo;
        this.language = language;
        this.appointmentId = appointmentId;
        this.appointmentDate = appointmentDate;
        this.appointmentTime = appointmentTime;
        this.clinicCode = clinicCode;
        this.doctorName = doctorName;
        this.listQuestion = listQuestion;
    }

    /**
     * Each setter replaces one value after construction, so a body can be built once and adjusted
     * before it is sent.
     */
    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    /**
     * Returns the same list object that was stored, so changes made through it alter what gets
     * serialized.
     */
    public List<CheckinVerifyQuestionBody> getListQuestion() {
        return listQuestion;
    }

    public void setListQuestion(List<CheckinVerifyQuestionBody> listQuestion) {
        this.listQuestion = listQuestion;
    }
}
