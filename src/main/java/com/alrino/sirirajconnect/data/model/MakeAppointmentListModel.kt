/*
 * Pairs the request and response bodies of the make-appointment list call.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MakeAppointmentListModel {

    class Req {

        @SerializedName("hn_no")
        var hnNo: String? = null
    }

    class Res : BaseResponse() {

        @SerializedName("hn")
        var hn: String? = null
            /**
             * Private setters leave these properties for Gson to set by reflection; callers can
             * only read them.
             */
            private set

        @SerializedName("make_appointment_list")
        var makeAppointmentList: ArrayList<RequestAppointmentModel>? = null
            private set
    }
}
