/*
 * Groups the request and response shapes for getting a PIN session token, with Gson mapping each
 * property to a snake_case key.
 */
package com.alrino.sirirajconnect.data.model.body

import com.google.gson.annotations.SerializedName
import com.alrino.sirirajconnect.data.model.BaseResponse

class PinSessionTokenModel {
    /**
     * Adds only the session token, which stays null if absent.
     */
    class Res: BaseResponse() {
        @SerializedName("session_token")
        var sessionToken: String? = null
    }

    class Req {
        @SerializedName("device_id")
        var deviceId: String? = null
        @SerializedName("device_token")
        var deviceToken: String? = null
        @SerializedName("version_android")
        var versionAndroid: String? = null
        @SerializedName("version_app")
        var versionApp: String? = null
        /**
         * The device type and iOS version come preset for an Android client.
         */
        @SerializedName("device_type")
        var deviceType: String? = "Android"
        @SerializedName("version_ios")
        var versionIOS: String? = "0"
    }
}
