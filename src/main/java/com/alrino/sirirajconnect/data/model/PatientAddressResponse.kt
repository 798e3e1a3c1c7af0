/*
 * Extends BaseResponse with address data that Gson fills by reflection; the private setters stop
 * other code from replacing it, and each value is null when its key is missing.
 */
package com.alrino.sirirajconnect.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PatientAddressResponse : BaseResponse() {
    @SerializedName("addressLists")
    var addressLists: ArrayList<AddressListsItem>? = null
        private set

    @SerializedName("address")
    var address: ArrayList<String>? = null
        private set

    @SerializedName("editable")
    var editable: Boolean? = null
        private set
}
