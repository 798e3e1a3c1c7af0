package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of `account/delete`. The caller fills the fields one by one; userId is the stored numeric
 * id as a string.
 */
class DeleteAccountRequest {
    @SerializedName("hn_no")
    var hnNo: String? = null

    @SerializedName("social_id")
    var socialId: String? = null

    @SerializedName("social_type")
    var socialType: String? = null

    @SerializedName("username")
    var username: String? = null

    @SerializedName("user_id")
    var userId: String? = null
}
