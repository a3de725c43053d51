/*
 * Connects PollingDialog's poll type text, question text and answer group to views in its layout,
 * and routes the submit button to onSubmitButton. unbind clears the three fields.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;

public class PollingDialog$$ViewBinder<T extends PollingDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.type_polling, "field 'typePollingText'");
    target.typePollingText = finder.castView(view, R.id.type_polling, "field 'typePollingText'");
    view = finder.findRequiredView(source, R.id.pertanyaan_text, "field 'pertanyaanText'");
    target.pertanyaanText = finder.castView(view, R.id.pertanyaan_text, "field 'pertanyaanText'");
    // castView casts to the field's declared type, a RadioGroup in PollingDialog, so a layout view
    // of another type fails at bind time.
    view = finder.findRequiredView(source, R.id.answer_container, "field 'answerContainer'");
    target.answerContainer = finder.castView(view, R.id.answer_container, "field 'answerContainer'");
    view = finder.findRequiredView(source, R.id.submit_button, "method 'onSubmitButton'");
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButton();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.typePollingText = null;
    target.pertanyaanText = null;
    target.answerContainer = null;
  }
}
