/*
 * Gives the x position, in the parent's coordinates, that centres a box of desiredWidth over the
 * view; for example, x 100, width 60 and desiredWidth 200 give 30.
 */
package com.tordania.stream.tvrakyat.apps.utils;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static int calculateXPosition(View view, int desiredWidth) {
        return (int) view.getX() - desiredWidth / 2 + view.getMeasuredWidth() / 2;
    }
}
