/*
 * ButterKnife ViewBinder for FormLocationInputView: bind finds the input text, icon, error
 * container and error text by id in source and casts each into the target field of the same name,
 * throwing if any id is absent. unbind sets all four fields back to null.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class FormLocationInputView$$ViewBinder<T extends FormLocationInputView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error thrown when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.input_text, "field 'inputText'");
    target.inputText = finder.castView(view, R.id.input_text, "field 'inputText'");
    view = finder.findRequiredView(source, R.id.input_icon, "field 'inputIcon'");
    target.inputIcon = finder.castView(view, R.id.input_icon, "field 'inputIcon'");
    view = finder.findRequiredView(source, R.id.input_content_error, "field 'inputContentError'");
    target.inputContentError = finder.castView(view, R.id.input_content_error, "field 'inputContentError'");
    view = finder.findRequiredView(source, R.id.input_text_error, "field 'inputTextError'");
    target.inputTextError = finder.castView(view, R.id.input_text_error, "field 'inputTextError'");
  }

  @Override public void unbind(T target) {
    target.inputText = null;
    target.inputIcon = null;
    target.inputContentError = null;
    target.inputTextError = null;
  }
}
