/*
 * Wraps the single ConfigEntity that getConfig fetches; the constructor stores it as passed, null
 * included.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.ConfigEntity;

public class ConfigResponse {

    public final ConfigEntity value;

    public ConfigResponse(ConfigEntity value) {
        this.value = value;
    }
}
