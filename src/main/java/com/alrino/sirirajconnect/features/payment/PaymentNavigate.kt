package com.alrino.sirirajconnect.features.payment

import com.alrino.sirirajconnect.features.payment.dao.PaymentData
import com.alrino.sirirajconnect.features.payment.dao.PaymentStateData
import com.alrino.sirirajconnect.features.payment.paybill.paymethod.payconfirm.dao.VerifyResults

/**
 * Being sealed lets a when over these cases be exhaustive without an else branch.
 */
sealed class PaymentNavigate {
    // to home
    data object ToHome : PaymentNavigate()

    // to payment status
    data object ToStatus : PaymentNavigate()

    // Navigate to back
    data object ToFinish : PaymentNavigate()

    // to dialog with message and status
    data class ToDialog(val msg: String, val status: String) : PaymentNavigate()

    // to Warning invoice dialog
    data class ToWarningInvoice(val msg: String) : PaymentNavigate()

    // to payment method
    data class ToMethod(
        val verifyData: VerifyResults?
    ) : PaymentNavigate()

    // to payment detail
    data class ToDetail(
        val type: Int, // 1 pending, 2 overdue, 3 today history
        val paymentData: PaymentData?, // payment data
        val paymentFlowType: String?, // payment flow type
        val paymentStateData: PaymentStateData?
    ) : PaymentNavigate()

    /**
     * Same fields as ToDetail except paymentFlowType. type uses PaymentConstant.PAYMENT_TYPE_*
     * values.
     */
    data class ToConfirmTerminate(
        val type: Int, // 1 pending, 2 overdue, 3 today history
        val paymentData: PaymentData?, // payment data
        val paymentStateData: PaymentStateData?
    ) : PaymentNavigate()
}
