/*
 * Holds one queue entry decoded by Gson from a JSON response, with each field bound to a
 * snake_case key through @SerializedName. Gson reads and writes the fields directly, so the
 * accessor names such as isWarning or setUrgent play no part in the mapping, while changing an
 * annotation string changes which key is used. Keys missing from the JSON leave booleans false,
 * ints 0 and strings null.
 */
package com.alrino.sirirajconnect.data.model;

import com.google.gson.annotations.SerializedName;

public class QueueModel {

    @SerializedName("is_warning")
    boolean isWarning;
    @SerializedName("queue_name")
    String queueName;
    @SerializedName("queue_no")
    String queueNo;
    @SerializedName("is_urgent")
    boolean isUrgent;
    @SerializedName("is_finish")
    boolean isFinish;
    /**
     * A count of entries; a missing key also decodes as 0, so 0 cannot tell an empty queue from an
     * absent value.
     */
    @SerializedName("amount_queue_for_waiting")
    int amountQueueForWaiting;
    /**
     * Kept as text like queue_no, so no numeric comparison or ordering of queue numbers happens in
     * this class.
     */
    @SerializedName("current_queue")
    String currentQueue;
    @SerializedName("id")
    int id;
    @SerializedName("queue_system")
    String queueSystem;
    /**
     * Both timestamps stay raw strings; no date parsing or format check is done here.
     */
    @SerializedName("create_date")
    String createDate;
    @SerializedName("notification_type")
    String notificationType;
    @SerializedName("update_date")
    String updateDate;

    /**
     * Every accessor returns or stores its field as is, with no derivation from other fields or
     * validation.
     */
    public boolean isWarning() {
        return isWarning;
    }

    public void setWarning(boolean isWarning) {
        this.isWarning = isWarning;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public boolean isUrgent() {
        return isUrgent;
    }

    public void setUrgent(boolean urgent) {
        isUrgent = urgent;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
