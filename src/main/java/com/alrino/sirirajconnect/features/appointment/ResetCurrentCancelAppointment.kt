/*
 * Callback for a cancel-appointment dialog that clears the fragment's currentCancelAppointment
 * before dismissing the dialog, so no pending appointment stays selected.
 */
package com.alrino.sirirajconnect.features.appointment

import com.alrino.sirirajconnect.common.dialog.CancelAppointmentDialog

internal class ResetCurrentCancelAppointment(
    private val fragment: UpComingAppointmentFragment
) : (CancelAppointmentDialog) -> Unit {
    override fun invoke(dialog: CancelAppointmentDialog) {
        fragment.currentCancelAppointment = null
        dialog.dismiss()
    }
}
