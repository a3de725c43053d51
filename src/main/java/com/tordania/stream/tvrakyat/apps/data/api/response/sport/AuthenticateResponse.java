/*
 * Holds the UserData returned by the login, Google login, profile update and registration calls.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UserData;

public final class AuthenticateResponse {

    public final UserData value;

    public AuthenticateResponse(UserData value) {
        this.value = value;
    }
}
