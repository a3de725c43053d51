/*
 * ButterKnife ViewBinder for FormInputSpinnerView: bind finds each required view by id in source,
 * casts it into the matching target field, and sends clicks on the drop-down image and on the
 * content layout to inImageDropDownClick. unbind clears the three view fields so the target stops
 * holding them.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;

public class FormInputSpinnerView$$ViewBinder<T extends FormInputSpinnerView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and the quoted
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.input_text, "field 'spinnerText'");
    target.spinnerText = finder.castView(view, R.id.input_text, "field 'spinnerText'");
    view = finder.findRequiredView(source, R.id.input_icon, "field 'inputIcon'");
    target.inputIcon = finder.castView(view, R.id.input_icon, "field 'inputIcon'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.image_drop_down, "method 'inImageDropDownClick'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so rapid taps open the spinner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.inImageDropDownClick();
      }
    });
    view = finder.findRequiredView(source, R.id.content_layout, "method 'inImageDropDownClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.inImageDropDownClick();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.spinnerText = null;
    target.inputIcon = null;
    target.titleText = null;
  }
}
