// Stands in for Vitamio's string helper (io.vov.vitamio.utils.StringUtils): join only.
package io.vov.vitamio.utils;

import android.text.TextUtils;

public final class StringUtils {

    private StringUtils() {}

    public static String join(Iterable<?> parts, CharSequence separator) {
        return TextUtils.join(separator, parts);
    }
}
