/*
 * Holds whether payment access is allowed and its message, denied by default.
 */
package com.alrino.sirirajconnect.features.payment

data class PaymentConfigValidate(
    var isAllow: Boolean = false,
    var message: String = "ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง"
)
