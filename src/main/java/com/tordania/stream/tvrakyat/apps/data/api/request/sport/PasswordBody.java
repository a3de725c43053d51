/*
 * Password payload; Gson writes userId under the key id_user and the password string under
 * password.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

import com.google.gson.annotations.SerializedName;

public class PasswordBody {
    @SerializedName("id_user")
    public final int userId;
    @SerializedName("password")
    public final String password;

    public PasswordBody(int userId, String password) {
        this.userId = userId;
        this.password = password;
    }
}
