/*
 * A LocationBody that also carries its own int id, passed last to the constructor while the other
 * five values go to the superclass.
 */
package com.tordania.stream.tvrakyat.apps.data.api.entity.sport;

import com.tordania.stream.tvrakyat.apps.data.api.request.sport.LocationBody;

public class LocationInfo extends LocationBody {
    public final int id;

    public LocationInfo(int id_user, double lat, double lng, String nama, String place, int id) {
        super(id_user, lat, lng, nama, place);
        this.id = id;
    }
}
