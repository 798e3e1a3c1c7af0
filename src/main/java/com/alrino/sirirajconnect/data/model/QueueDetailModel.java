/*
 * Holds the full detail of one queue entry decoded by Gson from JSON, with each field bound to the
 * key in its @SerializedName annotation. It extends the fields of the last-queue summary with the
 * queue name and detail text, the doctor, the creation and update strings and a record id. It
 * holds no logic, and missing keys leave fields at null, 0 or false.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class QueueDetailModel {

    /**
     * An int here but a string in LastQueueModel, so a value passed between the two needs
     * conversion. It reads as 0 when the key is absent.
     */
    @SerializedName("amount_queue_for_waiting")
    int amountQueueForWaiting;

    @SerializedName("create_date")
    String createDate;

    @SerializedName("current_queue")
    String currentQueue;

    /**
     * This key is camelCase, unlike the snake_case keys around it, and Gson matches it exactly.
     * Renaming it to doctor_name would leave the field null.
     */
    @SerializedName("doctorName")
    String doctorName;

    @SerializedName("hn_no")
    String hnNo;

    /**
     * An int, so a missing id reads as 0.
     */
    @SerializedName("id")
    int id;

    /**
     * Gson writes both flags straight from is_urgent and is_warning. The accessors isUrgent,
     * setUrgent, isWarning and setWarning play no part in decoding.
     */
    @SerializedName("is_urgent")
    boolean isUrgent;

    @SerializedName("is_warning")
    boolean isWarning;

    @SerializedName("location")
    String location;

    @SerializedName("more_info")
    String moreInfo;

    @SerializedName("notification_type")
    String notificationType;

    @SerializedName("queue_detail")
    String queueDetail;

    @SerializedName("queue_name")
    String queueName;

    @SerializedName("queue_no")
    String queueNo;

    @SerializedName("queue_system")
    String queueSystem;

    @SerializedName("remark")
    String remark;

    /**
     * Kept as a string, as in the detail models.
     */
    @SerializedName("poi_id")
    String poiId;

    @SerializedName("queue_message")
    String queueMessage;

    /**
     * Both create_date and update_date stay as raw strings, and nothing here parses or orders
     * them.
     */
    @SerializedName("update_date")
    String updateDate;

    /**
     * This getter has no setter, so the message comes only from deserialization or code in this
     * package.
     */
    public String getQueueMessage() {
        return queueMessage;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public boolean isWarning() {
        return isWarning;
    }

    public void setWarning(boolean warning) {
        isWarning = warning;
    }

    public boolean isUrgent() {
        return isUrgent;
    }

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getQueueDetail() {
        return queueDetail;
    }

    public void setQueueDetail(String queueDetail) {
        this.queueDetail = queueDetail;
    }

    public int getAmountQueueForWaiting() {
        return amountQueueForWaiting;
    }

    public void setAmountQueueForWaiting(int amountQueueForWaiting) {
        this.amountQueueForWaiting = amountQueueForWaiting;
    }

    public String getCurrentQueue() {
        return currentQueue;
    }

    public void setCurrentQueue(String currentQueue) {
        this.currentQueue = currentQueue;
    }

    public String getHnNo() {
        return hnNo;
    }

    public void setHnNo(String hnNo) {
        this.hnNo = hnNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }
}
