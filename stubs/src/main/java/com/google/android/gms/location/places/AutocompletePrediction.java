// Stands in for the Places API's autocomplete prediction
// (com.google.android.gms.location.places.AutocompletePrediction).
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {
    String getPlaceId();

    /** The whole prediction text, with matched parts in the given style (plain text for null). */
    CharSequence getFullText(CharacterStyle matchStyle);
}
