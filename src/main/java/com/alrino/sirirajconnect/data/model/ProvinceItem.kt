/*
 * Holds one province entry that Gson reads from JSON, with English and Thai names, a code and an
 * id; every field is nullable.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

data class ProvinceItem(

	@field:SerializedName("provinceNameEN")
	var provinceNameEN: String? = null,

	@field:SerializedName("provinceCode")
	var provinceCode: String? = null,

	@field:SerializedName("provinceNameTH")
	var provinceNameTH: String? = null,

	@field:SerializedName("id")
	var id: Long? = null
)
