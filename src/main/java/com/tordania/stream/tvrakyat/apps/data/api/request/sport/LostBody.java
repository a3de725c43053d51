/*
 * Payload holding a single email string, serialized under the key email.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

public class LostBody {
    public final String email;

    public LostBody(String email) {
        this.email = email;
    }
}
