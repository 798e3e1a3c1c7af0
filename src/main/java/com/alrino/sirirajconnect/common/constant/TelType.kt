/*
 * Two TelType values, Patient and Relative, each carrying a lowercase string value.
 */
package com.alrino.sirirajconnect.common.constant

import com.alrino.sirirajconnect.data.ValueEnum

enum class TelType(override val value: String) : ValueEnum<String> {
    Patient("patient"),
    Relative("relative")
}
