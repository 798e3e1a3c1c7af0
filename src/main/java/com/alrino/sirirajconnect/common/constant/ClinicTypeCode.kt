/*
 * Maps the two clinic types to their codes S01 and S02.
 */
package com.alrino.sirirajconnect.common.constant

import com.alrino.sirirajconnect.data.ValueEnum

enum class ClinicTypeCode(override val value: String) : ValueEnum<String> {
    NormalClinic("S01"),
    SpecialClinic("S02"),
}
