package com.tordania.stream.tvrakyat.apps.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.List;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean isValidEmailAddress(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Joins the items in list order, e.g. ["Jl. A", "B"] and ", " give "Jl. A, B".
     */
    public static String joinListString(List<String> items, String separator) {
        return TextUtils.join(separator, items);
    }
}
