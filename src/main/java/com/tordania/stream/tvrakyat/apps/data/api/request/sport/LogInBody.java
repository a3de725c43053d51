/*
 * Email and password login payload; Gson writes the capitalised fields under lowercase keys, and
 * RegisterBody extends it to reuse both values.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class LogInBody {
    @SerializedName("email")
    public final String Email;
    @SerializedName("password")
    public final String Password;

    public LogInBody(@NonNull String email, @NonNull String password) {
        Email = email;
        Password = password;
    }
}
