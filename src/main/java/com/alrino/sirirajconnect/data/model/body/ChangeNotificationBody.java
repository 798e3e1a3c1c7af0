/*
 * Request body with the status_noti flag that turns notifications on or off.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class ChangeNotificationBody {
    @SerializedName("status_noti")
    boolean statusNotification;

    public ChangeNotificationBody(boolean statusNotification) {
        this.statusNotification = statusNotification;
    }
}
