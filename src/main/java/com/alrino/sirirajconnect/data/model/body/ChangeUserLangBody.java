/*
 * Request body carrying the chosen language under user_lang.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class ChangeUserLangBody {
    @SerializedName("user_lang")
    String userLang;

    public ChangeUserLangBody(String userLang) {
        this.userLang = userLang;
    }
}
