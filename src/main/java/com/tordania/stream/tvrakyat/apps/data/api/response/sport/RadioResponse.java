/*
 * Wraps the RadioInfo list that getRadio fetches with no parameters, stored as the received
 * reference.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.RadioInfo;

import java.util.List;

public class RadioResponse {

    public final List<RadioInfo> value;

    public RadioResponse(List<RadioInfo> value) {
        this.value = value;
    }
}
