/*
 * Gson request body asking for one drug refill's detail, identified by HN, integer refill id and
 * refill date, all required.
 */
package com.alrino.sirirajconnect.features.drug_refill.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrugRefillDetailBody (
    @SerializedName("hn_no")
    @Expose
    var hnNo: String,

    @SerializedName("drug_refill_id")
    @Expose
    var drugRefillId: Int,

    @SerializedName("drug_refill_date")
    @Expose
    var drugRefillDate: String,
)
