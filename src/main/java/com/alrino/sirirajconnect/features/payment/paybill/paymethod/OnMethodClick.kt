/*
 * Callback that reports a chosen payment method's code and heading.
 */
package com.alrino.sirirajconnect.features.payment.paybill.paymethod

interface OnMethodClick {
    fun onMethodIntentClick(paymentCode: String, heading: String)
}
