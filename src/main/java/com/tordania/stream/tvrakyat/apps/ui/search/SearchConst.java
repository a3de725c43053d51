/*
 * Shared constants for search screens: sort orders, item type names, default filter and location
 * values, keys for passing values between screens, and package lengths. Nothing here holds state,
 * and the private constructor keeps the class from being instantiated.
 */
package com.tordania.stream.tvrakyat.apps.ui.search;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SearchConst {
    /**
     * Each order clause is a column name followed by a direction, newest first or most viewed
     * first.
     */
    public static final String ORDER_BY_DATE = "date DESC";
    public static final String ORDER_BY_VIEW = "views DESC";
    public static final String TYPE_REJECT = "reject";
    public static final String TYPE_INTERVIEW = "interview";
    public static final String TYPE_ACCEPT = "accept";
    public static final String TYPE_POST = "post";
    public static final String TYPE_YOUTUBE = "youtube";
    public static final String TYPE_OTHER = "other";
    public static final String TYPE_REGARDING = "regarding";

    public static final String COMPANY = "Company";
    public static final String INDIVIDU = "Individu";

    // Default search filter value
    public static final boolean DEFAULT_INSTANT = false;
    public static final int DEFAULT_CURSOR = 0;
    public static final int DEFAULT_LIMIT = 20;

    // Default value
    public static final int DEFAULT_NUM_SEATS = 4;
    public static final int DEFAULT_DELIVERY_FEE = 0;
    /**
     * A fixed coordinate, given as latitude then longitude, which is the order LatLng takes.
     */
    public static final LatLng DEFAULT_LAT_LNG = new LatLng(-6.1949571, 106.82306310000001);
    public static final String DEFAULT_LOCATION = "Pilih Alamat Anda.";
    public static final String DEFAULT_LOCATION_ADDRESS = "Pilih ALamat Anda.";

    // Default search filter
    public static final String DEFAULT_SORT = "price|asc";
    public static final int DEFAULT_PRICE = 0;
    /**
     * A mutable ArrayList shared by every user of this constant, so adding to it or removing from
     * it changes the default everywhere it is read.
     */
    public static final List<String> DEFAULT_FEATURE = new ArrayList<>(Arrays.asList("ALL"));
    public static final String DEFAULT_CAR_MAKE = "ALL";
    public static final String DEFAULT_CAR_TYPE = "ALL";
    public static final String DEFAULT_CATEGORY = "ALL";

    /**
     * Keys prefixed EXTRA_ are plain strings; code that stores a value under one must read it back
     * under the same constant.
     */
    public static final String EXTRA_DATE_FROM = "from_date";
    public static final String EXTRA_DATE_TO = "to_date";
    public static final String EXTRA_DRIVER = "need_driver";
    public static final String EXTRA_SEARCH_FILTER = "search_filter";
    public static final String EXTRA_VEHICLE_TYPE = "car_type";
    public static final String EXTRA_LOCATION_DESC = "location_description";
    public static final String EXTRA_CAR_ID = "car_id";
    public static final String EXTRA_FAVORITE = "is_favorite";
    public static final String EXTRA_NUM_OF_PEOPLE = "num_of_people";
    public static final String EXTRA_LOCATION_NAME = "location_name";
    public static final String EXTRA_LOCATION_LAT = "location_latitude";
    public static final String EXTRA_LOCATION_LONG = "location_longitude";
    public static final String EXTRA_LOCATION_LAT_LNG = "location_lat_long";
    public static final String EXTRA_LOCATION_OBJECT = "location_object";
    public static final String EXTRA_SEARCH_OBJECT = "search_object";

    /**
     * Package lengths in hours; the default package and the daily package are both 24.
     */
    public static final int PACKAGE_DEFAULT = 24;
    public static final int PACKAGE_TWELVE_HOURS = 12;
    public static final int PACKAGE_SIX_HOURS = 6;
    public static final int PACKAGE_DAILY = 24;

    /**
     * Fixed day counts, where a month is always counted as 30 days.
     */
    public static final int NUM_OF_DAYS_PER_WEEK = 7;
    public static final int NUM_OF_DAYS_PER_MONTH = 30;

    private SearchConst() {}
}
