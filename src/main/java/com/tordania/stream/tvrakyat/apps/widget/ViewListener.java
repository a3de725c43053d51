/*
 * Supplies the View to display for a given position index.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.view.View;

public interface ViewListener {
    View setViewForPosition(int position);
}
