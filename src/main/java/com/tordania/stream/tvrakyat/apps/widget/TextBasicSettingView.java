/*
 * Settings row with a title and a content line, both first read from XML attributes and then
 * changeable through the setters. setDrawableText puts an icon at the end of the title and
 * replaces the content text.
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

public class TextBasicSettingView extends FrameLayout {

    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.content_text)
    TextView contentText;

    private String title;
    private String textContent;

    public TextBasicSettingView(Context context) {
        this(context, null);
    }

    public TextBasicSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read from the FormInputView styleable by index, so index 0 becomes
        // the title and index 1 the content; an unset attribute gives null, which shows as empty.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);

        title = styledAttributes.getString(0);
        textContent = styledAttributes.getString(1);
        // The values are copied out before recycle because a TypedArray must not be read after it
        // is returned.
        styledAttributes.recycle();

        inflate(context, R.layout.view_text_basic_setting_item, this);
        ButterKnife.bind(this);

        titleText.setText(title);
        contentText.setText(textContent);
    }

    public void setContentText(String text) {
        contentText.setText(text);
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public void setDrawableText(int drawable, String expired) {
        // The drawable goes in the right-hand slot at its intrinsic size; passing 0 removes any
        // icon there.
        titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
        contentText.setText(expired);
    }
}
