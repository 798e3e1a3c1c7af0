package com.alrino.sirirajconnect.features.telemed.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of POST appointment/telemed: the patient's telemed appointments and the drug delivery
 * address. code is null when the key is absent, which the list screen reads as "no appointments".
 */
public class AppointmentTelemed {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("appointmentTelemedInnerList")
    @Expose
    private List<AppointmentTelemedInner> appointmentTelemedInnerList;

    @SerializedName("drugDeliveryAddress")
    @Expose
    private String drugDeliveryAddress;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Never null: an absent list reads as empty.
     */
    public List<AppointmentTelemedInner> getAppointmentTelemedInnerList() {
        if (appointmentTelemedInnerList == null) {
            appointmentTelemedInnerList = new ArrayList<>();
        }
        return appointmentTelemedInnerList;
    }

    /**
     * Never null: an absent address reads as "".
     */
    public String getDrugDeliveryAddress() {
        return drugDeliveryAddress == null ? "" : drugDeliveryAddress;
    }
}
