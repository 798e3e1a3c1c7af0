/*
 * Five function codes, each carrying a camelCase string value through ValueEnum that starts
 * lowercase, unlike its constant name.
 */
package com.alrino.sirirajconnect.common.constant

import com.alrino.sirirajconnect.data.ValueEnum

enum class FunctionCode(override val value: String) : ValueEnum<String> {
    RequestDocument("requestDocument"),
    EditCurrentAddress("editCurrentAddress"),
    MakeAppointment("makeAppointment"),
    PostponeAppointment("postponeAppointment"),
    DrugDelivery("drugDelivery")

}
