/*
 * Collects the fixed strings and numbers that the payment screens share: gateway response markers
 * in "response=<state>" form, keys for intent extras and broadcasts, and integer payment type
 * codes.
 */
package com.alrino.sirirajconnect.features.payment

object PaymentConstant {
    /**
     * Each gateway status is written as a key=value pair, so a whole marker, including the
     * "response=" prefix, is what has to match.
     */
    const val PAYMENT_GATEWAY_STATUS_APPROVE = "response=approved"
    const val PAYMENT_GATEWAY_STATUS_CANCELED = "response=canceled"
    const val PAYMENT_GATEWAY_STATUS_DECLINED = "response=declined"
    const val PAYMENT_GATEWAY_STATUS_PENDING = "response=pending"
    const val PAYMENT_GATEWAY_STATUS_PENDING_INQUIRY = "response=pendingInquiry"
    const val PAYMENT_GATEWAY_APPROVE_ZERO = "response=approved-zero"
    const val PAYMENT_GATEWAY_STATUS_ERROR = "response=error"
    const val PAYMENT_GATEWAY_SUCCESS_CC = "response=approved-cc"
    const val PAYMENT_0THB = "0thb"
    const val PAYMENT_GGO = "GGO"

    /**
     * Unlike the other extra keys, this one's value is the short lowercase word "status" rather
     * than its own constant name.
     */
    const val EXTRA_PAYMENT_STATUS = "status"
    const val EXTRA_PAYMENT_VERIFY = "EXTRA_PAYMENT_VERIFY"
    const val EXTRA_PAYMENT_DATA = "EXTRA_PAYMENT_DATA"
    const val EXTRA_PAYMENT_DATA_CALLBACK = "EXTRA_PAYMENT_DATA_CALLBACK"
    const val EXTRA_PAYMENT_PAYMENT_FLOW = "EXTRA_PAYMENT_PAYMENT_FLOW"
    const val EXTRA_PAYMENT_DATA_TRANSACTION_ID = "EXTRA_PAYMENT_DATA_TRANSACTION_ID"
    const val EXTRA_PAYMENT_DATA_REF_ID = "EXTRA_PAYMENT_DATA_REF_ID"
    const val EXTRA_PAYMENT_DATA_TYPE = "EXTRA_PAYMENT_DATA_TYPE"
    const val EXTRA_PAYMENT_DATA_DATE = "EXTRA_PAYMENT_DATA_DATE"
    const val EXTRA_PAYMENT_STATE_DATA = "EXTRA_PAYMENT_STATE_DATA"

    const val EXTRA_PAYMENT_METHOD_EVENT = "EXTRA_PAYMENT_METHOD_EVENT"
    const val EXTRA_PAYMENT_METHOD_EVENT_BACK = "BACK"
    const val EXTRA_TRANSACTION_ID = "TRANSACTION_ID"
    const val EXTRA_TRANSACTION_GROUP_ID = "TRANSACTION_GROUP_ID"
    const val EXTRA_PAYMENT_TYPE = "EXTRA_PAYMENT_TYPE"
    /**
     * The codes 1 to 3 match the type field of PaymentNavigate.ToDetail and ToConfirmTerminate:
     * pending, overdue, today history.
     */
    const val PAYMENT_TYPE_PENDING = 1
    const val PAYMENT_TYPE_OVERDUE = 2
    const val PAYMENT_TYPE_TODAY_HISTORY = 3
    /**
     * PaymentLandingPageActivity sends this value as the action of a local broadcast, so receivers
     * must register for this exact string.
     */
    const val EXTRA_PAYMENT_STATE_ALLOW_LOAD = "EXTRA_PAYMENT_STATE_ALLOW_LOAD"
}
