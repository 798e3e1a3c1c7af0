/*
 * Navigation callbacks that hosted fragments use to ask their activity to change page.
 */
package com.alrino.sirirajconnect.features.telemed.telemedicine

import com.alrino.sirirajconnect.features.telemed.model.AppointmentTelemedInner

interface TelemedInterface {
    fun nextPage(page:Int)
    fun toDetail(appointmentTelemedInner: AppointmentTelemedInner)
}
