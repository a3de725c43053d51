/*
 * Status and message strings returned by write calls such as registerDevice, likeVideo and
 * changePassword.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

public final class SuccessResponses {

    public final String status;
    public final String message;

    public SuccessResponses(String status, String message) {
        this.status = status;
        this.message = message;
    }
}
