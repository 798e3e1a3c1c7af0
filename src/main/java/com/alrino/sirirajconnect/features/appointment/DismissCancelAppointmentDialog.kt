/*
 * Function object that only dismisses the cancel-appointment dialog it is given, doing nothing
 * else.
 */
package com.alrino.sirirajconnect.features.appointment

import com.alrino.sirirajconnect.common.dialog.CancelAppointmentDialog

internal object DismissCancelAppointmentDialog : (CancelAppointmentDialog) -> Unit {
    override fun invoke(dialog: CancelAppointmentDialog) {
        dialog.dismiss()
    }
}
