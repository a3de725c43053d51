// Stands in for the maps library's camera move (com.google.android.gms.maps.CameraUpdate): the
// camera position that GoogleMap.moveCamera takes on.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
