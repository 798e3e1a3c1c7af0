/*
 * Holds the server's menu configuration as a BaseResponse that Gson fills from JSON.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName
import com.alrino.sirirajconnect.common.constant.FunctionCode

data class MenuConfigResponse(
    @SerializedName("current_date")var currentDate: Float = 0F ,
    @SerializedName("menu_config")var menuConfigModelList: List<MenuModel>? = null,
    @SerializedName("bottom_menu_config")var bottomMenuConfig: List<MenuModel>? = null,
    @SerializedName("versionAndroid")var versionAndroid:String? = null,
    @SerializedName("function_code")var functionCode: FunctionCode? = null
    ):BaseResponse()
