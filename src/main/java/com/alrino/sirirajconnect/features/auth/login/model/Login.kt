/*
 * Gson-mapped pair of an authorization string and a user id, each null when its key is absent.
 */
package com.alrino.sirirajconnect.features.auth.login.model

import com.google.gson.annotations.SerializedName

data class Login (
	@field:SerializedName("authorization") val authorization : String? = null,
	@field:SerializedName("userId") val userId : Int? = null
)
