/*
 * Form row that wraps a Spinner, with an optional title and icon read from FormInputView XML
 * attributes. The spinner stays hidden until a list of values is supplied; tapping the row or the
 * drop-down image then opens the spinner's popup. Each selection is reported to SpinnerListener as
 * the chosen string. When ids are also given, they form a list parallel to the values, so a
 * selected position maps to both a label and an id.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.R;

import java.util.List;

public class FormInputSpinnerView extends FrameLayout {

  @Bind(R.id.input_text)
  Spinner spinnerText;

  @Bind(R.id.input_icon)
  ImageView inputIcon;

  @Bind(R.id.title_text) TextView titleText;


  private String title;
  private Drawable icon;

  /**
   * values and valuesId are parallel: spinner position i shows values[i] and has id valuesId[i];
   * valuesId is filled only by setAutoCompleteAllValue.
   */
  private List<String> values;
  private List<Integer> valuesId;
  private ArrayAdapter<String> adapter;

  private SpinnerListener listener;

  public FormInputSpinnerView(Context context) {
    this(context, null);
  }

  public FormInputSpinnerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);

    // attribute indexes within the FormInputView styleable
    title = a.getString(R.styleable.FormInputView_formTitle);
    icon = a.getDrawable(R.styleable.FormInputView_formIcon);

    // The TypedArray is released here and must not be read after this line.
    a.recycle();

    inflate(context, R.layout.view_input_spinner_form_item, this);
    // Binding has to follow inflate, because the bound ids exist only in the inflated layout.
    ButterKnife.bind(this);

    if (icon != null) {
      inputIcon.setVisibility(VISIBLE);
      inputIcon.setImageDrawable(icon);
    }

    if (title != null){
      titleText.setVisibility(VISIBLE);
      titleText.setText(title);
    }


  }

  /**
   * Called only when this view is inflated from XML, and it hides the spinner until one of the
   * setAutoComplete methods makes it visible.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    spinnerText.setVisibility(GONE);
  }

  @OnClick({R.id.image_drop_down, R.id.content_layout}) public void inImageDropDownClick() {
    // performClick on a Spinner opens its drop-down list, so the whole row acts as the spinner's
    // trigger.
    spinnerText.performClick();
  }

  /**
   * Does nothing until an adapter has been set; a value not in the list gives index -1, which is
   * passed to setSelection as is.
   */
  public void setInputText(String value) {
    if (adapter != null){
      int index = values.indexOf(value);
      spinnerText.setSelection(index);
    }
  }

  public void setInputTextById(int id){
    if (adapter != null){
      // Looks the id up in valuesId, which setAutoCompleteAllValue fills.
      int index = valuesId.indexOf(id);
      spinnerText.setSelection(index);
    }
  }

  public void setListener(SpinnerListener listener) {
    this.listener = listener;
  }

  public void setInputEnabled(boolean isEnabled) {
    spinnerText.setEnabled(isEnabled);
  }

  public String getInputText() {
    // Returns null when the spinner has no selection.
    return (String) spinnerText.getSelectedItem();
  }

  public int getInputId(){
    // Maps the selected position through valuesId, so it needs setAutoCompleteAllValue to have
    // been called first.
    return valuesId.get(spinnerText.getSelectedItemPosition());
  }

  /**
   * Each call replaces the adapter and the selection listener. The listener reads the list passed
   * to this call, and Spinner also reports its initial selection once laid out, so
   * onSpinnerSelected can fire without a user tap.
   */
  public void setAutoCompleteValue(List<String> values) {
    this.values = values;

    adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_list_item, values);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    spinnerText.setAdapter(adapter);
    spinnerText.setVisibility(VISIBLE);

    spinnerText.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null){
          listener.onSpinnerSelected(values.get(position));
        }
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /**
   * Same as setAutoCompleteValue, and it also stores the parallel id list that setInputTextById
   * and getInputId read.
   */
  public void setAutoCompleteAllValue(List<String> values, List<Integer> valuesId) {
    this.values = values;
    this.valuesId = valuesId;

    adapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_list_item, values);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    spinnerText.setAdapter(adapter);
    spinnerText.setVisibility(VISIBLE);

    spinnerText.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null){
          listener.onSpinnerSelected(values.get(position));
        }
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }


  public interface SpinnerListener{
    void onSpinnerSelected(String value);
  }
}
