/*
 * Finds the error container and error text views by id inside an ItemErrorView and assigns them to
 * its fields, nulling both on unbind.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class ItemErrorView$$ViewBinder<T extends ItemErrorView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, naming the field in its message, so the item
    // layout must contain both ids.
    view = finder.findRequiredView(source, R.id.input_content_error, "field 'errorContainer'");
    target.errorContainer = finder.castView(view, R.id.input_content_error, "field 'errorContainer'");
    view = finder.findRequiredView(source, R.id.input_text_error, "field 'errorText'");
    target.errorText = finder.castView(view, R.id.input_text_error, "field 'errorText'");
  }

  @Override
  public void unbind(T target) {
    target.errorContainer = null;
    target.errorText = null;
  }
}
