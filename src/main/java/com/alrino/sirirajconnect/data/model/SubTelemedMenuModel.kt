/*
 * Plain name and type pair with no JSON annotations, both nullable and defaulting to null.
 */
package com.alrino.sirirajconnect.data.model

data class SubTelemedMenuModel(
    var name: String? = null,
    var type: String? = null
)
