/*
 * Holds one inpatient detail record decoded from JSON by Gson, which matches each field to the key
 * in its @SerializedName annotation rather than to the Java field name. Most values, including
 * dates, times and age, stay as the raw strings the server sends, so any parsing or formatting
 * falls to the code that reads them. The class has no logic of its own: Gson or a caller fills the
 * fields, and screens read them back through the getters. Keys missing from the JSON leave Java
 * defaults in place: null for objects, 0 for ints and false for booleans.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;
import com.alrino.sirirajconnect.common.constant.AppointmentStatus;

/**
 * Fields are package-private, so other classes in this package can read or write them directly as
 * well as through the accessors. The implicit no-argument constructor leaves every field at its
 * default until Gson or a setter fills it.
 */
public class IpdDetailModel {

    @SerializedName("poi_id")
    String poiId;

    /**
     * Kept as text, and nothing here checks or parses its format.
     */
    @SerializedName("admission_date")
    String admissionDate;

    /**
     * Age arrives as a string, so any arithmetic or comparison on it needs parsing by the caller
     * first.
     */
    @SerializedName("age")
    String age;

    /**
     * Because this is an int, an absent or null alert_id reads as 0 and cannot be told apart from
     * a real id of 0.
     */
    @SerializedName("alert_id")
    int alertId;

    @SerializedName("clinical_date")
    String clinicalDate;

    /**
     * The underscore in the field name carries through to getAlert_time and setAlert_time, so
     * callers must use those exact names.
     */
    @SerializedName("alert_time")
    String alert_time;

    @SerializedName("appointment_id")
    String appointmentId;

    @SerializedName("appointment_status")
    AppointmentStatus appointmentStatus;

    /**
     * The leading "is" is part of the Java name only. Gson binds the annotated JSON key and writes
     * the field directly, without looking at the accessor.
     */
    @SerializedName("is_show_drug_reminder_button")
    boolean isShowDrugReminderButton;

    @SerializedName("appointment_title")
    String appointmentTitle;

    @SerializedName("assigned_date")
    String assignedDate;

    @SerializedName("booking_by")
    String bookingBy;

    @SerializedName("clinic_code")
    String clinicCode;

    @SerializedName("date_of_birth")
    String dateOfBirth;

    @SerializedName("department")
    String department;

    @SerializedName("email")
    String email;

    @SerializedName("full_name")
    String fullName;

    @SerializedName("hn_no")
    String hnNo;

    @SerializedName("patient_room")
    String patientRoom;

    @SerializedName("patient_room_address")
    String patientRoomAddress;

    @SerializedName("id_card_no")
    String idCardNo;

    @SerializedName("tips")
    String tips;

    @SerializedName("notes")
    String notes;

    @SerializedName("mobile_no")
    String mobileNo;

    @SerializedName("doctor")
    String doctor;

    @SerializedName("sex")
    String sex;

    @SerializedName("treatment_type_code")
    String treatmentTypeCode;

    @SerializedName("type_of_appointment")
    String typeOfAppointment;

    /**
     * Defaults to false when the key is missing, so an incomplete reply hides the survey rather
     * than failing.
     */
    @SerializedName("show_survey_online")
    boolean showSurveyOnline;

    /**
     * Both survey ids are ints, so a missing value reads as 0. Check showSurveyOnline before
     * relying on them.
     */
    @SerializedName("survey_id")
    int surveyId;

    @SerializedName("survey_user_id")
    int surveyUserId;

    @SerializedName("type_of_treatment")
    String typeOfTreatment;

    /**
     * Kept as the server's string, separate from alert_time and the date fields. Nothing here
     * combines or parses them.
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

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Returns the raw alert time string as received. It is null when the key was absent.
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

    public String getAssignedDate() {
        return assignedDate;
    }

    public void setAssignedDate(String assignedDate) {
        this.assignedDate = assignedDate;
    }

    public String getBookingBy() {
        return bookingBy;
    }

    public void setBookingBy(String bookingBy) {
        this.bookingBy = bookingBy;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }

    public String getClinicalDate() {
        return clinicalDate;
    }

    public void setClinicalDate(String clinicalDate) {
        this.clinicalDate = clinicalDate;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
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

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getPatientRoom() {
        return patientRoom;
    }

    public void setPatientRoom(String patientRoom) {
        this.patientRoom = patientRoom;
    }

    public String getPatientRoomAddress() {
        return patientRoomAddress;
    }

    public void setPatientRoomAddress(String patientRoomAddress) {
        this.patientRoomAddress = patientRoomAddress;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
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

    public String getTypeOfTreatment() {
        return typeOfTreatment;
    }

    public void setTypeOfTreatment(String typeOfTreatment) {
        this.typeOfTreatment = typeOfTreatment;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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
     * The status has no setter, so outside this package it changes only through deserialization.
     */
    public AppointmentStatus getAppointmentStatus() {
        return appointmentStatus;
    }

    /**
     * Read-only like the status. It is false unless the JSON sent true.
     */
    public boolean isShowDrugReminderButton() {
        return isShowDrugReminderButton;
    }
}
