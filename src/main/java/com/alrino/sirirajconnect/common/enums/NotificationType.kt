/*
 * Maps notification type codes TC01 through TC14 to named types, each code kept as the constant's
 * string value. Undefined is the only constant without a TC code.
 */
package com.alrino.sirirajconnect.common.enums

import com.alrino.sirirajconnect.data.ValueEnum

enum class NotificationType constructor(override val value: String) :
    ValueEnum<String> {
    Appointment("TC01"),
    Queue("TC02"),
    Payment("TC03"),
    PaymentVoid("TC04"),
    Referral("TC05"),
    Patient("TC06"),
    ConferenceCall("TC07"),
    TelemedAppointment("TC08"),
    Telemed("TC09"),
    GeneralBroadcast("TC10"),
    DuplicateLogin("TC11"),
    GeneralPersonal("TC12"),
    Conference("TC13"),
    AdditionalPayment("TC14"),
    Undefined("")
}
