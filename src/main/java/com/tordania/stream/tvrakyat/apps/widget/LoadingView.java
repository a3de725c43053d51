/*
 * A FrameLayout holding one centered, wrap-content ProgressBar; show and hide switch the whole
 * view between VISIBLE and GONE, so when hidden it takes no layout space.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner shown while something loads.
 */
public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        // Both constructors end up in the two-argument one, which adds the spinner.
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
