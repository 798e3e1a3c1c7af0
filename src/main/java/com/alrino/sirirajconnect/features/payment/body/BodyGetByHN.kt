/*
 * Request body that Gson sends with the hospital number as hn_no.
 */
package com.alrino.sirirajconnect.features.payment.body

import com.google.gson.annotations.SerializedName

class BodyGetByHN {
    @SerializedName("hn_no")
    var hospitalNumber: String? = null
}
