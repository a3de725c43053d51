/*
 * Payload with a name, email and photo string, all set once in the constructor.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

public class LoginGoogleBody {

    public final String nama;
    public final String email;
    public final String photo;

    public LoginGoogleBody(String nama, String email, String photo) {
        this.nama = nama;
        this.email = email;
        this.photo = photo;
    }
}
