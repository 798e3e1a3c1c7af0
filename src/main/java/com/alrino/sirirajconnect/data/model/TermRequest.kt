/*
 * Request body sending a TermType under "term_type", set to TermType.Master unless the caller
 * picks another.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName
import com.alrino.sirirajconnect.common.constant.TermType

data class TermRequest(
    @SerializedName("term_type")
    var termType: TermType = TermType.Master
)
