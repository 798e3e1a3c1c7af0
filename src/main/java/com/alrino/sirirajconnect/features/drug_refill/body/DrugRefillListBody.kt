/*
 * Gson request body for listing a patient's drug refills, carrying only the HN.
 */
package com.alrino.sirirajconnect.features.drug_refill.body

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DrugRefillListBody(
    @SerializedName("hn_no")
    @Expose
    var hnNo: String,
)
