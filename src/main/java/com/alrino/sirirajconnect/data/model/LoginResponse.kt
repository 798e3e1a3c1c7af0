package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the password login (`oauth/tokenNew`) and the PIN login (`oauth/token/pin`): the common
 * "code"/"status"/"message" plus the session in "login". loginModel is null when the key is missing
 * (e.g. on a wrong password, 603).
 */
class LoginResponse : BaseResponse() {
    @SerializedName("login")
    var loginModel: LoginModel? = null
}
