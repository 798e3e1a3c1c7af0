/*
 * Holds one outpatient detail record decoded from JSON by Gson, each field bound to the key named
 * in its @SerializedName annotation. Besides the fields it shares with the inpatient model, it
 * adds clinic, clinic address, behavioral information and more-details text. All dates, times and
 * age are kept as raw strings for callers to parse. There is no logic beyond accessors, and keys
 * missing from the JSON leave fields at null, 0 or false.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;
import com.alrino.sirirajconnect.common.constant.AppointmentStatus;

/**
 * Fields are package-private, so classes in this package can set them without the setters. The
 * implicit constructor leaves every field at its default until Gson fills it.
 */
public class OpdDetailModel {

    @SerializedName("poi_id")
    String poiId;

    @SerializedName("admission_date")
    String admissionDate;

    @SerializedName("age")
    String age;

    /**
     * An int, so an absent alert_id reads as 0, the same as a real id of 0.
     */
    @SerializedName("alert_id")
    int alertId;

    /**
     * The underscore in this name carries into getAlert_time and setAlert_time.
     */
    @SerializedName("alert_time")
    String alert_time;

    @SerializedName("appointment_id")
    String appointmentId;

    /**
     * Gson resolves the JSON string to an AppointmentStatus constant. A string that matches no
     * constant leaves this null, and no setter exists to change it afterwards outside this
     * package.
     */
    @SerializedName("appointment_status")
    AppointmentStatus appointmentStatus;

    /**
     * The JSON key comes from the annotation, not from the "is" prefix, and Gson writes the field
     * directly.
     */
    @SerializedName("is_show_drug_reminder_button")
    boolean isShowDrugReminderButton;

    @SerializedName("appointment_title")
    String appointmentTitle;

    /**
     * Free text passed through unchanged. Nothing here trims or validates it.
     */
    @SerializedName("behavioral_information")
    String behavioralInformation;

    @SerializedName("clinic")
    String clinic;

    /**
     * Kept separate from clinic and clinic_code. The three values are read independently, and
     * nothing here checks that they agree.
     */
    @SerializedName("clinic_address")
    String clinicAddress;

    @SerializedName("clinic_code")
    String clinicCode;

    @SerializedName("date_of_birth")
    String dateOfBirth;

    @SerializedName("email")
    String email;

    @SerializedName("full_name")
    String fullName;

    @SerializedName("hn_no")
    String hnNo;

    @SerializedName("id_card_no")
    String idCardNo;

    @SerializedName("mobile_no")
    String mobileNo;

    @SerializedName("doctor")
    String doctor;

    @SerializedName("more_details")
    String moreDetails;

    @SerializedName("sex")
    String sex;

    @SerializedName("treatment_type_code")
    String treatmentTypeCode;

    @SerializedName("type_of_appointment")
    String typeOfAppointment;

    /**
     * False when the key is missing, so an incomplete reply hides the survey.
     */
    @SerializedName("show_survey_online")
    boolean showSurveyOnline;

    /**
     * The survey ids are ints and read as 0 when absent. Check showSurveyOnline before using them.
     */
    @SerializedName("survey_id")
    int surveyId;

    @SerializedName("survey_user_id")
    int surveyUserId;

    @SerializedName("type_of_treatment")
    String typeOfTreatment;

    /**
     * Raw time string, kept apart from admission_date and alert_time with nothing combining them.
     */
    @SerializedName("time")
    String time;

    @SerializedName("ward_code")
    String wardCode;

    @SerializedName("ward_name")
    String wardName;

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public int getAlertId() {
        return alertId;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getTypeOfTreatment() {
        return typeOfTreatment;
    }

    public void setTypeOfTreatment(String typeOfTreatment) {
        this.typeOfTreatment = typeOfTreatment;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Returns the alert time exactly as received. It is null if the key was absent.
     */
    public String getAlert_time() {
        return alert_time;
    }

    public void setAlert_time(String alert_time) {
        this.alert_time = alert_time;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getAppointmentTitle() {
        return appointmentTitle;
    }

    public void setAppointmentTitle(String appointmentTitle) {
        this.appointmentTitle = appointmentTitle;
    }

    public String getBehavioralInformation() {
        return behavioralInformation;
    }

    public void setBehavioralInformation(String behavioralInformation) {
        this.behavioralInformation = behavioralInformation;
    }

    public String getClinic() {
        return clinic;
    }

    public void setClinic(String clinic) {
        this.clinic = clinic;
    }

    public String getClinicAddress() {
        return clinicAddress;
    }

    public void setClinicAddress(String clinicAddress) {
        this.clinicAddress = clinicAddress;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMoreDetails() {
        return moreDetails;
    }

    public void setMoreDetails(String moreDetails) {
        this.moreDetails = moreDetails;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTreatmentTypeCode() {
        return treatmentTypeCode;
    }

    public void setTreatmentTypeCode(String treatmentTypeCode) {
        this.treatmentTypeCode = treatmentTypeCode;
    }

    public String getTypeOfAppointment() {
        return typeOfAppointment;
    }

    public void setTypeOfAppointment(String typeOfAppointment) {
        this.typeOfAppointment = typeOfAppointment;
    }

    public boolean isShowSurveyOnline() {
        return showSurveyOnline;
    }

    public void setShowSurveyOnline(boolean showSurveyOnline) {
        this.showSurveyOnline = showSurveyOnline;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public int getSurveyUserId() {
        return surveyUserId;
    }

    public void setSurveyUserId(int surveyUserId) {
        this.surveyUserId = surveyUserId;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    public String getWardName() {
        return wardName;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    /**
     * Getter only. A null result means the reply held no status or one that no constant matched.
     */
    public AppointmentStatus getAppointmentStatus() {
        return appointmentStatus;
    }

    /**
     * False unless the JSON sent true, and no setter exists.
     */
    public boolean isShowDrugReminderButton() {
        return isShowDrugReminderButton;
    }
}
