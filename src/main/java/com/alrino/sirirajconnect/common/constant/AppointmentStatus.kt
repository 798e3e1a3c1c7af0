/*
 * Appointment states, each carrying the string value it exposes through ValueEnum; CheckIn's value
 * is spelled "Checkin".
 */
package com.alrino.sirirajconnect.common.constant

import com.alrino.sirirajconnect.data.ValueEnum

enum class AppointmentStatus(override val value: String) : ValueEnum<String> {
    Active("Active"),
    Cancel("Cancel "),
    Postpone("Postpone"),
    Confirm("Confirm"),
    CheckIn("Checkin"),
    Pending("Pending"),
    Request("Request");

}
