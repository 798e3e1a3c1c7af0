/*
 * Holds the most recent queue entry decoded by Gson from JSON, with each field bound to the key in
 * its @SerializedName annotation. It carries the urgency and warning flags, the queue count and
 * position, and the text to show, and has no logic beyond getters and setters. Keys missing from
 * the JSON leave fields at null, 0 or false.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class LastQueueModel {

    @SerializedName("queue_id")
    int queueId;

    /**
     * The accessors are named isUrgent and setUrgent, but Gson ignores them and writes the field
     * straight from is_urgent. The same holds for isWarning.
     */
    @SerializedName("is_urgent")
    boolean isUrgent;

    @SerializedName("is_warning")
    boolean isWarning;

    /**
     * count_queue is an int while amount_queue_for_waiting below is a string, so comparing the two
     * needs parsing.
     */
    @SerializedName("count_queue")
    int countQueue;

    /**
     * Stored as a string here but as an int in QueueDetailModel, so moving the value between the
     * two models needs a conversion.
     */
    @SerializedName("amount_queue_for_waiting")
    String amountQueueForWaiting;

    @SerializedName("current_queue")
    String currentQueue;

    @SerializedName("location")
    String location;

    @SerializedName("admission_date")
    String admissionDate;

    @SerializedName("more_info")
    String moreInfo;

    @SerializedName("notification_type")
    String notificationType;

    @SerializedName("queue_no")
    String queueNo;

    @SerializedName("queue_system")
    String queueSystem;

    @SerializedName("remark")
    String remark;

    /**
     * An int, so a missing menu_type reads as 0.
     */
    @SerializedName("menu_type")
    int menuType;

    @SerializedName("queue_message")
    String queueMessage;

    public boolean isUrgent() {
        return isUrgent;
    }

    /**
     * This getter has no matching setter, so the message is set only by deserialization or by code
     * in this package.
     */
    public String getQueueMessage() {
        return queueMessage;
    }

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    public boolean isWarning() {
        return isWarning;
    }

    public void setWarning(boolean warning) {
        isWarning = warning;
    }

    public int getQueueId() {
        return queueId;
    }

    public void setQueueId(int queueId) {
        this.queueId = queueId;
    }

    public int getCountQueue() {
        return countQueue;
    }

    public void setCountQueue(int countQueue) {
        this.countQueue = countQueue;
    }

    public String getAmountQueueForWaiting() {
        return amountQueueForWaiting;
    }

    public void setAmountQueueForWaiting(String amountQueueForWaiting) {
        this.amountQueueForWaiting = amountQueueForWaiting;
    }

    public String getCurrentQueue() {
        return currentQueue;
    }

    public void setCurrentQueue(String currentQueue) {
        this.currentQueue = currentQueue;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getQueueNo() {
        return queueNo;
    }

    public void setQueueNo(String queueNo) {
        this.queueNo = queueNo;
    }

    public String getQueueSystem() {
        return queueSystem;
    }

    public void setQueueSystem(String queueSystem) {
        this.queueSystem = queueSystem;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }
}
