/*
 * Tells whether a map position changed by at least one metre between two LatLng points.
 */
package com.tordania.stream.tvrakyat.apps.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public final class MapsUtils {

    private MapsUtils() {}

    public static boolean isMoveFar(LatLng oldPosition, LatLng newPosition) {
        float[] results = new float[1];
        Location.distanceBetween(oldPosition.latitude, oldPosition.longitude,
                newPosition.latitude, newPosition.longitude,
                results);
        // distanceBetween writes the distance in metres into results[0].
        return results[0] >= 1;
    }
}
