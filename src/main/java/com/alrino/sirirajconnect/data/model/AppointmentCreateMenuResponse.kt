package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of "appointment/create/menu": the menu of ways to request an appointment, whether the
 * delivery address is shown with its edit button, and the function code that address belongs to.
 */
class AppointmentCreateMenuResponse : BaseResponse() {
    @SerializedName("menu")
    var menu: java.util.ArrayList<MenuModel>? = null

    @SerializedName("is_show_edit_address")
    var isShowEditAddress: Boolean? = false

    @SerializedName("function_code")
    var functionCode: String? = null
}
