/*
 * Extends BaseResponse with the reason list that Gson reads from the JSON key reason_list.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MakeAppointmentReasonResponse : BaseResponse() {

    @SerializedName("reason_list")
    var reasons: ArrayList<ReasonData>? = null
}
