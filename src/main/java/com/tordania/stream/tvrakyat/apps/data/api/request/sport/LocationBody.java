/*
 * Immutable payload tying a user id to a latitude and longitude pair plus a name and a place
 * string, each serialized under its field name.
 */
package com.tordania.stream.tvrakyat.apps.data.api.request.sport;

public class LocationBody {

    public final int id_user;
    public final double latitude;
    public final double longitude;
    public final String nama;
    public final String place;

    public LocationBody(int id_user, double latitude, double longitude, String nama, String place) {
        this.id_user = id_user;
        this.latitude = latitude;
        this.longitude = longitude;
        this.nama = nama;
        this.place = place;
    }
}
