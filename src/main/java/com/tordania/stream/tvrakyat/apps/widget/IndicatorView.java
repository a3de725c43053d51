/*
 * Shows one dot per page in a LinearLayout, filling the dot at the current position and leaving
 * the rest empty. Both setters store their value and then rebuild every child from scratch through
 * invalidateView. Because of that, they can be called in any order, and the row always matches the
 * latest pair of values.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tordania.stream.tvrakyat.apps.R;

public class IndicatorView extends LinearLayout {
    /**
     * Number of dots to draw; zero or a negative value leaves the view with no children.
     */
    private int totalPage;
    /**
     * Zero-based index of the filled dot; a value outside 0 to totalPage-1 leaves every dot empty.
     */
    private int position;


    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        invalidateView();
    }

    public void setCurrentPage(int position) {
        this.position = position;
        invalidateView();
    }

    public void invalidateView() {
        // Clearing first keeps repeated calls from stacking dots; for example, totalPage 3 and
        // position 1 give empty, filled, empty.
        removeAllViews();
        for (int i=0;i< totalPage;i++) {
            ImageView img = new ImageView(getContext());
            LayoutParams layout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The dimension is read as a float and truncated to whole pixels, then used as padding
            // on all four sides of each dot.
            int paddingLeftRight = (int) getResources().getDimension(R.dimen.view_indicator_padding);
            img.setPadding(paddingLeftRight, paddingLeftRight, paddingLeftRight, paddingLeftRight);
            img.setLayoutParams(layout);
            Drawable drawable;
            if (i == position) {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.circle_indicator);
            } else {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.circle_indicator_empty);
            }
            img.setImageDrawable(drawable);
            this.addView(img);
        }
    }
}
