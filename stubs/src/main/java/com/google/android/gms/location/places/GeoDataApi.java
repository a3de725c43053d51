// Stands in for the Places API's lookups (com.google.android.gms.location.places.GeoDataApi).
// Answers come from Google Play services, which a client never reaches here (it does not
// connect), so each call resolves at once with API_NOT_CONNECTED and no places.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Collections;

public final class GeoDataApi {

    GeoDataApi() {}

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        return PendingResults.immediateFailedResult(
                new PlaceBuffer(notConnected(), Collections.<Place>emptyList()), client);
    }

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        return PendingResults.immediateFailedResult(new AutocompletePredictionBuffer(
                notConnected(), Collections.<AutocompletePrediction>emptyList()), client);
    }

    private static Status notConnected() {
        return new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Play services are not available");
    }
}
