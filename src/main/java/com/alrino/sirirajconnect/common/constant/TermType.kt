/*
 * Five TermType constants, each carrying a string value identical to its name.
 */
package com.alrino.sirirajconnect.common.constant

import com.alrino.sirirajconnect.data.ValueEnum

enum class TermType(override val value: String) : ValueEnum<String>{
    Telemed("Telemed"),
    Master("Master"),
    Setting("Setting"),
    Postpone("Postpone"),
    MakeAppointment("MakeAppointment"),

}
