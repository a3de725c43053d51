/*
 * Calendar month view that ignores the title color and header flag it is given, always showing
 * black titles and no day-of-week header.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.squareup.timessquare.MonthView;

public class PriceMonthView extends MonthView {

    public PriceMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTitleTextColor(int textColor) {
        // 0xFF000000 is fully opaque black in ARGB, whatever color the caller passes.
        super.setTitleTextColor(0xFF000000);
    }

    @Override
    public void setDisplayHeader(boolean displayHeader) {
        super.setDisplayHeader(false);
    }

}
