/*
 * Reports the device model and the Android version, both as a display name and as an API level,
 * and converts density-independent pixels to pixels. Every value is read from the static Build
 * fields or from the context's display metrics, so no state is kept.
 */
package com.tordania.stream.tvrakyat.apps.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

public final class DeviceUtils {

    private static final String OPEN_PARENTHESIS = " (";
    private static final String CLOSE_PARENTHESIS = ")";
    private static final String OS_ICS = "ICS";
    private static final String OS_JELLY_BEAN = "Jelly Bean";
    private static final String OS_KITKAT = "Kitkat";
    private static final String OS_LOLLIPOP = "Lollipop";
    private static final String OS_MARSHMALLOW = "Marshmallow";
    private static final String OS_ANDROID = "Android";

    private DeviceUtils() {}

    public static String getDeviceModel() {
        // Manufacturer followed by the model in parentheses.
        return Build.MANUFACTURER + OPEN_PARENTHESIS + Build.MODEL + CLOSE_PARENTHESIS;
    }

    public static String getDeviceOS() {
        // E.g. API 23 with release "6.0" gives "Marshmallow 6.0".
        return getDeviceOSName() + " " + Build.VERSION.RELEASE;
    }

    public static String getDeviceOSName() {
        // Maps API levels 14 to 23 to release names; any other level falls back to "Android".
        switch (Build.VERSION.SDK_INT) {
            case 14:
            case 15:
                return OS_ICS;
            case 16:
            case 17:
            case 18:
                return OS_JELLY_BEAN;
            case 19:
            case 20:
                return OS_KITKAT;
            case 21:
            case 22:
                return OS_LOLLIPOP;
            case 23:
                return OS_MARSHMALLOW;
            default:
                return OS_ANDROID;
        }
    }

    public static String getDeviceOSVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static int convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by densityDpi over the 160 dpi baseline, e.g. 10dp at 480 dpi gives 30; the cast
        // truncates any fraction.
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return (int) px;
    }
}
