/*
 * Typed response that adds no fields of its own to BaseResponse.
 */
package com.alrino.sirirajconnect.data.model.body

import com.alrino.sirirajconnect.data.model.BaseResponse

class PostponeAppointmentResponse : BaseResponse()
