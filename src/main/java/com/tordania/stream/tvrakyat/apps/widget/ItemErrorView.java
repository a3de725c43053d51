/*
 * Inline error message view that inflates its own layout and starts hidden. showError reveals the
 * container with the given text, and hide collapses it again.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class ItemErrorView extends FrameLayout {

    @Bind(R.id.input_content_error)
    GridLayout errorContainer;
    @Bind(R.id.input_text_error)
    TextView errorText;

    public ItemErrorView(Context context) {
        this(context, null);
    }

    public ItemErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before binding, and binding before hide, since hide touches the
        // bound container.
        inflate(context, R.layout.item_error_view, this);
        ButterKnife.bind(this);
        hide();
    }

    public void showError(String errorMessage) {
        errorContainer.setVisibility(View.VISIBLE);
        errorText.setText(errorMessage);
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden error takes no layout space; the old text
        // stays in place until the next showError.
        errorContainer.setVisibility(View.GONE);
    }
}
