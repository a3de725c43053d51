/*
 * Two-line label with a title and content, both read from XML attributes at construction; only the
 * content can be changed later, through setText.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class TextBasicView extends FrameLayout {

    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.content_text)
    TextView contentText;

    private String title;
    private String textContent;

    public TextBasicView(Context context) {
        this(context, null);
    }

    public TextBasicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 of the FormInputView styleable gives the title and index 1 the content; an
        // attribute left unset yields null, which shows as empty text.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);

        title = styledAttributes.getString(0);
        textContent = styledAttributes.getString(1);
        styledAttributes.recycle();

        // The layout must be inflated before binding so that both text views exist when they are
        // looked up.
        inflate(context, R.layout.view_text_basic_item, this);
        ButterKnife.bind(this);

        titleText.setText(title);
        contentText.setText(textContent);
    }

    public void setText(String text) {
        contentText.setText(text);
    }
}
