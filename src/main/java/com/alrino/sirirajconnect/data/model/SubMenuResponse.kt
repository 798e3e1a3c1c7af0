/*
 * Adds a nullable MenuModel list from "menu" and an edit-address flag to BaseResponse.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

class SubMenuResponse:BaseResponse() {
    @SerializedName("menu")
    var menu: java.util.ArrayList<MenuModel>? = null

    /**
     * Starts as false, so it stays false when the key is absent from the JSON.
     */
    @SerializedName("is_show_edit_address")
    var isShowEditAddress:Boolean? = false
}
