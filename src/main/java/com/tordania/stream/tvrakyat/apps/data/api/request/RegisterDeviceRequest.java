/*
 * Immutable payload pairing a device string and a push token with a user id; Gson writes the token
 * field under the key gcm_id.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request;

import com.google.gson.annotations.SerializedName;

public final class RegisterDeviceRequest {

    @SerializedName("device") public final String device;
    @SerializedName("gcm_id") public final String token;
    @SerializedName("id_user") public final int userId;

    public RegisterDeviceRequest(String device, String token, int userId) {
        this.device = device;
        this.token = token;
        this.userId = userId;
    }
}
