/*
 * Response for making an appointment; adds nothing beyond BaseResponse.
 */
package com.alrino.sirirajconnect.data.model.body

import com.alrino.sirirajconnect.data.model.BaseResponse

class MakeAppointmentResponse : BaseResponse() {
}
