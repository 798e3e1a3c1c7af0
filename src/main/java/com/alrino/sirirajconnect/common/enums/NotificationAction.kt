/*
 * Maps notification action codes to named actions, each constant keeping its code string as value.
 * Codes run from ACT01 to ACT13, and NoAction holds ACT00 though it is declared last.
 */
package com.alrino.sirirajconnect.common.enums

import com.alrino.sirirajconnect.data.ValueEnum

enum class NotificationAction constructor(override val value: String): ValueEnum<String>{
    Appointment("ACT01"),
    Queue("ACT02"),
    PaymentList("ACT03"),
    PaymentHistory("ACT04"),
    ConferenceView("ACT05"),
    ReferralDetail("ACT06"),
    TelemedDetail("ACT07"),
    General("ACT08"),
    InternalWebView("ACT09"),
    ExternalWebView("ACT10"),
    NotificationList("ACT11"),
    PaymentAdditional("ACT12"),
    RestartToHome("ACT13"),
    NoAction("ACT00");
}
