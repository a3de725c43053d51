/*
 * Binds the change-password screen's views and its save click onto the activity when
 * ButterKnife.bind runs. It looks up four required views, casts each to its declared field type,
 * and sets a click listener on the save button that calls onSve. unbind clears the four fields
 * again.
 */
package com.tordania.stream.tvrakyat.apps.ui.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;

public class ChnagePasswordActivity$$ViewBinder<T extends ChnagePasswordActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted text is the
    // description used in that error. castView does the same for a view of the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.new_password, "field 'new_password'");
    target.new_password = finder.castView(view, R.id.new_password, "field 'new_password'");
    view = finder.findRequiredView(source, R.id.confirm_password, "field 'confirm_password'");
    target.confirm_password = finder.castView(view, R.id.confirm_password, "field 'confirm_password'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
    target.loading_view = finder.castView(view, R.id.loading_view, "field 'loading_view'");
    view = finder.findRequiredView(source, R.id.save_button, "method 'onSve'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap sends a single
    // save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSve();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared. The listener stays attached to the save button view
    // itself.
    target.toolbar = null;
    target.new_password = null;
    target.confirm_password = null;
    target.loading_view = null;
  }
}
