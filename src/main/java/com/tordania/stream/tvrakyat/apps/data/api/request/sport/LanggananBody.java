/*
 * Payload carrying only a user id, which Gson writes under the key id_user.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

import com.google.gson.annotations.SerializedName;

public class LanggananBody {

    @SerializedName("id_user")
    public final int id_user;

    public LanggananBody(int id_user) {
        this.id_user = id_user;
    }
}
