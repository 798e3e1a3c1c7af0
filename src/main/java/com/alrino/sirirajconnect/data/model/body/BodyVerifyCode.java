/*
 * Holds a single verify_code value, set only through the setter.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public
class BodyVerifyCode {
    /**
     * Without a constructor argument this stays null until setVerifyCode is called; Gson's default
     * settings leave null fields out of the output.
     */
    @SerializedName("verify_code")
    private String verifyCode;

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
