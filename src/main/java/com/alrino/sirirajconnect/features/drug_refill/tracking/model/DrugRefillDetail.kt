/*
 * Gson model for a drug refill's detail response. Its `drugRefillStatus` list is the data shown by
 * `TrackingStatusListAdapter`. Money fields are kept as strings, as they come from JSON, not as
 * numbers. The two list fields have no defaults, so Kotlin callers must pass them. The name fields
 * use camelCase keys and are mutable `var`s defaulting to empty strings.
 */
package com.alrino.sirirajconnect.features.drug_refill.tracking.model

import com.google.gson.annotations.SerializedName

data class DrugRefillDetail(
    @SerializedName("sending_address")
    val sendingAddress: String? = null,

    @SerializedName("cost_shipping")
    val costShipping: String? = null,

    @SerializedName("total_amount")
    val totalAmount: String? = null,

    @SerializedName("drug_refill_status")
    val drugRefillStatus: List<DrugRefillStatusItem>,

    @SerializedName("cost_expense")
    val costExpense: String? = null,

    @SerializedName("drug_list")
    val drugList: List<DrugListItem>,

    @SerializedName("mobile_no")
    val mobileNo: String? = null,

    @SerializedName("drug_refill_id")
    val drugRefillId: Int? = null,

    @SerializedName("payment_target_date")
    val paymentTargetDate: String? = null,

    @SerializedName("titleName")
    var titleName: String = "",

    @SerializedName("firstName")
    var firstName: String = "",

    @SerializedName("middleName")
    var middleName: String = "",

    @SerializedName("lastName")
    var lastName: String = "",

    @SerializedName("fullName")
    var fullName: String = ""
)
