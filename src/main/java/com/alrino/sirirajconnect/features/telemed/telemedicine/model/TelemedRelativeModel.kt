package com.alrino.sirirajconnect.features.telemed.telemedicine.model

/**
 * One relative slot of the telemed registration form: a fixed id and heading, the values typed in
 * (null until typed) and the error flags the save button sets for empty fields.
 */
class TelemedRelativeModel(
    val id: Int,
    val title: String,
) {
    var fullName: String? = null
    var tel: String? = null
    var relative: String? = null
    var remark: String? = null

    var errorFullName: Boolean = false
    var errorTel: Boolean = false
    var errorRelative: Boolean = false
}
