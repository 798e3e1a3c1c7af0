/*
 * Callback that MakeAppointmentFilesAdapter uses to report a tapped attachment's base64 image
 * string.
 */
package com.alrino.sirirajconnect.features.appointment

interface MakeAppointmentShowListener {
    fun onItemClick(base64: String?)
}
