/*
 * Gson request model for the setPayment call. The caller fills the top-level fields and nests a
 * Receive that holds a Credit. Gson writes each property under its SerializedName key, so a Kotlin
 * property can be renamed but its annotation string has to stay as the server expects.
 */
package com.alrino.sirirajconnect.features.payment.body

import com.google.gson.annotations.SerializedName

/**
 * Body of payment/setPayment, sent for a zero-baht bill. amount and netAmount are in satang
 * (baht x 100); receive.credit holds the card fields, all empty when nothing is charged.
 */
class BodySetPayment {
    @SerializedName("hospitalNumber")
    var hospitalNumber: String? = null

    @SerializedName("language")
    var language: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("reference")
    var reference: String? = null

    @SerializedName("reference2")
    var reference2: String? = null

    /**
     * Int, not String like the amount of BodyGetPaymentGatewayURL, so a bill of 12.50 baht has to
     * be set here as 1250.
     */
    @SerializedName("amount")
    var amount: Int = 0

    /**
     * Kept in the same satang unit as amount; for the zero-baht bill this body is sent for, both
     * are 0.
     */
    @SerializedName("netAmount")
    var netAmount: Int = 0

    @SerializedName("paymentMethod")
    var paymentMethod: String? = null

    /**
     * Null until the caller sets it; the card fields sit two levels down, in receive.credit.
     */
    @SerializedName("receive")
    var receive: Receive? = null

    class Receive {
        @SerializedName("credit")
        var credit: Credit? = null

        class Credit {
            @SerializedName("number")
            var number: String? = null

            @SerializedName("reference")
            var reference: String? = null

            @SerializedName("cardHolderName")
            var cardHolderName: String? = null

            @SerializedName("cardType")
            var cardType: String? = null

            @SerializedName("applicationLabel")
            var applicationLabel: String? = null

            @SerializedName("traceNo")
            var traceNo: String? = null

            @SerializedName("transDate")
            var transDate: String? = null

            @SerializedName("approvalCode")
            var approvalCode: String? = null
        }
    }
}
