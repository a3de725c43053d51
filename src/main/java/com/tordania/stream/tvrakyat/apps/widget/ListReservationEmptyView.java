/*
 * Empty-state view for the reservation list: it inflates a fixed layout into itself and offers no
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

public class ListReservationEmptyView extends FrameLayout {

    public ListReservationEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public ListReservationEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the inflated views as children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.list_reservation_empty_view, this);
        ButterKnife.bind(this);
    }

}
