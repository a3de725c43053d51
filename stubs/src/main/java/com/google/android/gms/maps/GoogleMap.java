// Stands in for the maps library's map (com.google.android.gms.maps.GoogleMap). No map is drawn:
// it keeps the camera position, moves it on moveCamera and tells the camera-change listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private OnCameraChangeListener cameraChangeListener;

    GoogleMap() {}

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** Nothing is drawn, so there is no location dot to show or hide. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    /** No markers or shapes are ever added, so there is nothing to remove. */
    public void clear() {
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }
}
