/*
 * Callback that receives the typed remark when the cancel dialog's confirm button is pressed.
 */
package com.alrino.sirirajconnect.common.dialog

interface CancelAppointmentCallbackListener {
    fun onClick(remark: String)
}
