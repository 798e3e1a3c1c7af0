package com.alrino.sirirajconnect.features.telemed.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of telemed_patient_tracking_list. Gson fills the fields; missing keys give 0, null or
 * false.
 */
public class PatientTracking {

    /* *
     * Initiate all data from API via RESPONSE (Gson)
     * */
    @SerializedName("tracking_order")
    @Expose
    private int trackingOrder;

    @SerializedName("tracking_title")
    @Expose
    private String trackingTitle;

    /**
     * Absent means false, which TelemedProcedureAdapter draws as a gray badge.
     */
    @SerializedName("tracking_status")
    @Expose
    private boolean trackingStatus;

    /* *
     * For getting and setting the tracking order value
     * */
    public void setTrackingOrder(int trackingOrder) {
        this.trackingOrder = trackingOrder;
    }
    /**
     * Used only as badge text. Rows appear in list order, not sorted by this value.
     */
    public int getTrackingOrder() {
        return trackingOrder;
    }

    /* *
     * For getting and setting the tracking title
     * */
    public void setTrackingTitle(String trackingTitle) {
        this.trackingTitle = trackingTitle;
    }
    public String getTrackingTitle() {
        return trackingTitle;
    }

    /* *
     * For getting and setting the tracking status
     * */
    public void setTrackingStatus(boolean trackingStatus) {
        this.trackingStatus = trackingStatus;
    }
    public boolean getTrackingStatus() {
        return trackingStatus;
    }
}
