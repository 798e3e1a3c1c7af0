/*
 * Holds one optional doctor name, which is null when not given.
 */
package com.alrino.sirirajconnect.features.appointment

data class DoctorNames(
    val name: String? = null,
)
