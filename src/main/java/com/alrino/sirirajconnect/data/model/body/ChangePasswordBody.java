/*
 * Request body carrying the old and new passwords under their snake_case keys.
 */
package com.alrino.sirirajconnect.data.model.body;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordBody {
    @SerializedName("old_password")
    String oldPassword;
    @SerializedName("new_password")
    String newPassword;

    public ChangePasswordBody(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
