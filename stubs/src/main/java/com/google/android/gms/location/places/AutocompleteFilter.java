// Stands in for the Places API's prediction filter (com.google.android.gms.location.places.AutocompleteFilter).
// The app only passes null, meaning no filter.
package com.google.android.gms.location.places;

public final class AutocompleteFilter {
}
