/*
 * Two appointment sub-states, each carrying its string value through ValueEnum.
 */
package com.alrino.sirirajconnect.common.constant

import com.alrino.sirirajconnect.data.ValueEnum

enum class AppointmentSubStatus(override val value: String) : ValueEnum<String> {
    Success("Success"),
    Pending("Pending");
}
