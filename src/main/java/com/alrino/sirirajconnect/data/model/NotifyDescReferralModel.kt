/*
 * Maps referral notification JSON keys to properties through Gson; each is a nullable string, left
 * null when its key is absent.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class NotifyDescReferralModel(
    @SerializedName("response_text")
    var responseText: String? = null,
    @SerializedName("referral_id")
    var referralId: String? = null,
    @SerializedName("create_date")
    var createDate: String? = null,
    @SerializedName("hn_no")
    var hnNo: String? = null
)
