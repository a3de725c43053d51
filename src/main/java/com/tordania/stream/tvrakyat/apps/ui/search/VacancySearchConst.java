/*
 * Defaults for a vacancy search: zero for jabatan, provinsi, area, both salary bounds and the
 * offset, a fixed LatLng, and ordering by post_date descending.
 */
package com.tordania.stream.tvrakyat.apps.ui.search;

import com.google.android.gms.maps.model.LatLng;

public final class VacancySearchConst {

    public static final int DEFAULT_JABATAN = 0;
    public static final int DEFAULT_PROVINSI = 0;
    public static final int DEFAULT_AREA = 0;

    public static final long DEFAULT_MIN_SALLARY = 0;
    public static final long DEFAULT_MAX_SALLARY = 0;

    public static final int DEFAULT_OFFEST = 0;

    // Default value
    public static final LatLng DEFAULT_LAT_LNG = new LatLng(-2.3737881, 108.5373996);

    // search value
    public static final String DEFAULT_ORDER_BY = "post_date DESC";
}
