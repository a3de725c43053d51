/*
 * Empty-state view for search results: it inflates a fixed layout into itself and offers no
 * methods, so its content does not change after construction.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class SearchResultEmptyView extends FrameLayout {

    public SearchResultEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public SearchResultEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the inflated views as children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.search_result_empty_view, this);
        ButterKnife.bind(this);
    }
}
