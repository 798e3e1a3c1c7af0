package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of POST medical: code 200 with the patient's rights, or 611 for a cash patient without a
 * card (the list may then hold one isCash entry).
 */
data class MedicalRightResponse(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("message") var message: String = "",
    @SerializedName("medical_right") var medicalRightModelList: List<MedicalRightModel> = emptyList(),
)
