/*
 * Holds the settings that one server response sends under fixed JSON keys, such as links, footer
 * text, image attachment limits and sizes, day and week offsets for appointments and drug refills,
 * and the lists that come with it. Gson fills each property by matching the key in its
 * @SerializedName annotation. The class adds these fields to whatever BaseResponse declares.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use. A key missing from the payload then keeps its default: 0 or 0f for numbers,
 * null for text, lists and makeAppointmentEnable. Because that flag is a nullable Boolean, null
 * (key absent) stays distinct from an explicit false.
 */
data class MasterDataResponse(
    @SerializedName("current_date")
    var currentDateMasterData: Double = 0.0,
    @SerializedName("referrals_information")
    var referralsInformation: String? = null,
    @SerializedName("system_message")
    var systemMessageModelList: List<SystemMessageModel>? = null,
    @SerializedName("appointment_alert")
    var alertAppointmentModelList: List<AlertAppointmentModel>? = null,
    @SerializedName("title_name")
    var titleNameModelList: List<TitleNameModel>? = null,
    @SerializedName("register_new_patient_url")
    var registerNewPatientUrl: String? = null,
    @SerializedName("pay_by_scb_link")
    var payByScbLink: String? = null,
    @SerializedName("referral_attach_image_limit")
    var referralAttachImageLimit: Int = 0,
    @SerializedName("referral_attach_image_size")
    var referralAttachImageSize: Int = 0,
    @SerializedName("make_appointment_attach_image_limit")
    var makeAppointmentAttachImageLimit: Int = 0,
    @SerializedName("make_appointment_attach_image_size")
    var makeAppointmentAttachImageSize: Float = 0f,
    @SerializedName("make_appointment_attach_image_size_for_display")
    var makeAppointmentAttachImageSizeForDisplay: Int = 0,
    @SerializedName("make_appointment_start_day_add")
    var makeAppointmentStartDayAdd: Int = 0,
    @SerializedName("make_appointment_end_day_add")
    var makeAppointmentEndDayAdd: Int = 0,
    @SerializedName("postpone_appointment_start_week_add")
    var postponeAppointmentStartWeekAdd: Int = 0,
    @SerializedName("postpone_appointment_end_week_add")
    var postponeAppointmentEndWeekAdd: Int = 0,
    @SerializedName("drug_refill_start_day")
    var drugRefillStartDay: Int = 0,
    @SerializedName("drug_refill_end_day")
    var drugRefillEndDay: Int = 0,
    @SerializedName("medical_right_type")
    var medicalRightTypeModelList: List<MedicalRightTypeModel>? = null,
    @SerializedName("register_footer")
    var registerFooter: String? = null,
    @SerializedName("register_footer_url")
    var registerFooterURL: String? = null,
    @SerializedName("register_telemed_appointment_url")
    var registerTelemedAppointmentURL: String? = null,
    @SerializedName("edit_drug_delivery_address_url")
    var editDrugDeliveryAddressURL: String? = null,
    @SerializedName("make_appointment_enable")
    var makeAppointmentEnable: Boolean? = null
) : BaseResponse()
