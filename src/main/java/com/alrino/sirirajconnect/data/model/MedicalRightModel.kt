package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * One medical right (welfare) of the patient from POST medical. isCash marks a patient who pays in
 * cash (no card is shown then). Dates: expiryDate and applyDate "dd/MM/yyyy HH:mm:ss" (expiryDate ""
 * when it never expires), dateOfBirth "dd/MM/yyyy".
 */
data class MedicalRightModel(
    @SerializedName("is_cash") var isCash: Boolean = false,
    @SerializedName("medical_right_process_info") var medicalRightProcessInfo: String? = null,
    @SerializedName("medical_right") var medicalRight: String? = null,
    @SerializedName("full_name") var fullName: String? = null,
    @SerializedName("hospital_name") var hospitalName: String? = null,
    @SerializedName("expiry_date") var expiryDate: String? = null,
    @SerializedName("sex") var sex: String? = null,
    @SerializedName("age") var age: String? = null,
    @SerializedName("date_of_birth") var dateOfBirth: String? = null,
    @SerializedName("id_card_no") var idCardNo: String? = null,
    @SerializedName("apply_date") var applyDate: String? = null,
)
