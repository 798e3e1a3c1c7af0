/*
 * Holds a Gson-parsed response with an id, name parts, email and a token. Every property starts
 * null and stays null when its JSON key is missing.
 */
package com.alrino.sirirajconnect.features.auth.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GraphResModel() {

    @SerializedName("id")
    @Expose
    var id: String? = null
        /**
         * Private setters leave writing to Gson, which fills the backing fields by reflection, so
         * other code can only read these values.
         */
        private set

    @SerializedName("name")
    @Expose
    var name: String? = null
        private set

    @SerializedName("first_name")
    @Expose
    var firstName: String? = null
        private set

    @SerializedName("last_name")
    @Expose
    var lastName: String? = null
        private set

    @SerializedName("email")
    @Expose
    var email: String? = null
        private set

    @SerializedName("token")
    @Expose
    var token: String? = null
        private set
}
