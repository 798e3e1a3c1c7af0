/*
 * Gson-mapped social login result with a code, message, password-expiry flag and nested Login.
 * Every parameter has a default, so missing keys leave status false and message empty.
 */
package com.alrino.sirirajconnect.features.auth.login.model

import com.google.gson.annotations.SerializedName

data class SocialResModel (
	@field:SerializedName("code") val code : Int? = null,
	@field:SerializedName("isExpirePassword") val isExpirePassword : Boolean? = null,
	@field:SerializedName("message") val message : String? = "",
	@field:SerializedName("login") val login : Login? = null,
	@field:SerializedName("status") val status : Boolean = false
)
