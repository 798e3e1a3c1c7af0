/*
 * Gson reply model for the list of pay methods. The outer object carries code, status and message,
 * and paymentList holds one PaymentList per method. The screen decides from each row's paymentCode
 * and isEnable text what to show.
 */
package com.alrino.sirirajconnect.features.payment.dao;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of bkoffice/payment/getPCMobile: the pay methods offered. paymentCode "C01" is the QR,
 * "C02" the card gateway, any other code a banking app; isEnable is the string "true" for a shown
 * method.
 */
public class DAOPayMethod {
    /**
     * A primitive int, so a missing code key reads as 0 and can't be told apart from a real 0.
     */
    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null, not empty, when the reply has no paymentList key, so it has to be checked before
     * iterating.
     */
    @SerializedName("paymentList")
    @Expose
    private List<PaymentList> paymentList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the list Gson built, not a copy, so changes made through it change this object.
     */
    public List<PaymentList> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<PaymentList> paymentList) {
        this.paymentList = paymentList;
    }

    /**
     * One pay method row.
     */
    public static class PaymentList {
        @SerializedName("heading")
        @Expose
        private String heading;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("imgUrl")
        @Expose
        private String imgUrl;

        /**
         * Plain text compared by the caller; Gson does no check, so any code outside the ones
         * listed above still deserializes.
         */
        @SerializedName("paymentCode")
        @Expose
        private String paymentCode;

        /**
         * String rather than boolean, so Gson converts nothing: "True", "1" or a missing key
         * (null) stay as they are and are not the text "true".
         */
        @SerializedName("isEnable")
        @Expose
        private String isEnable;

        public String getHeading() {
            return heading;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPaymentCode() {
            return paymentCode;
        }

        public void setPaymentCode(String paymentCode) {
            this.paymentCode = paymentCode;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }
    }
}
