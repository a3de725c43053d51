/*
 * Form row that shows a picked location's name and keeps its LatLng in the TextView's tag. A tap
 * on the text asks the Listener to open a place picker and hides any error. The caller then passes
 * the result back through setInputText, and showError or hideError toggle the error container
 * beneath the row.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.google.android.gms.maps.model.LatLng;

public class FormLocationInputView extends FrameLayout {

  @Bind(R.id.input_text) TextView inputText;
  @Bind(R.id.input_icon) ImageView inputIcon;
  @Bind(R.id.input_content_error) GridLayout inputContentError;
  @Bind(R.id.input_text_error) TextView inputTextError;

  private String hint;
  private Drawable icon;
  private Listener listener;

  public interface Listener {
    public void openPlacePicker();
  }

  public FormLocationInputView(Context context) {
    this(context, null);
  }

  public FormLocationInputView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);

    // attribute indexes within the FormInputView styleable
    hint = a.getString(R.styleable.FormInputView_formHint);
    icon = a.getDrawable(R.styleable.FormInputView_formIcon);

    a.recycle();

    inflate(context, R.layout.view_input_form_location, this);
    ButterKnife.bind(this);

    inputText.setHint(hint);

    if (icon != null) {
      inputIcon.setVisibility(VISIBLE);
      inputIcon.setImageDrawable(icon);
    }

    // setListener must be called before the user can tap, because the click goes straight to the
    // listener.
    inputText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.openPlacePicker();
        // Clears any previous error as soon as the user starts choosing a place again.
        hideError();
      }
    });
  }

  public String getInputText() {
    return inputText.getText().toString();
  }

  /**
   * Returns null until setInputText has stored a location.
   */
  public LatLng getInputTag() { return (LatLng) inputText.getTag(); }

  /**
   * Text and LatLng are stored together, so getInputText and getInputTag describe the same place.
   */
  public void setInputText(CharSequence text, LatLng tag) {
    inputText.setText(text);
    inputText.setTag(tag);
  }

  public void showError(String text) {
    inputContentError.setVisibility(VISIBLE);
    inputTextError.setText(text);
  }

  public void hideError() {
    inputContentError.setVisibility(GONE);
  }

  public void setListener(Listener listener){ this.listener = listener; }
}
