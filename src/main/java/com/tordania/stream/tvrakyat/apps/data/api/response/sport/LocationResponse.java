/*
 * Wraps the LocationInfo list that getLocation fetches for one user id; LocationInfo is also the
 * body type that updateLocation posts.
 */
package com.tordania.stream.tvrakyat.apps.data.api.response.sport;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.LocationInfo;

import java.util.List;

public class LocationResponse {

    public final List<LocationInfo> value;

    public LocationResponse(List<LocationInfo> value) {
        this.value = value;
    }
}
