/*
 * Binds NewMainActivity's layout views to its fields and attaches the left-menu click handler, in
 * the way ButterKnife's view binders do. bind looks up each required view in source, casts it
 * where the field needs a narrower type, and assigns it to the target. unbind clears the same
 * three fields.
 */
package com.tordania.stream.tvrakyat.apps.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;

public class NewMainActivity$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.NewMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // The toolbar field is declared as a plain View, so the found view is assigned without a cast.
    target.toolbar = view;
    view = finder.findRequiredView(source, R.id.menu_left, "method 'onMenu'");
    // A debouncing listener ignores taps that arrive in quick succession, so a double tap calls
    // onMenu once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onMenu();
        }
      });
  }

  /**
   * Only the fields are cleared here, and the click listener set on menu_left in bind is left on
   * that view.
   */
  @Override
  public void unbind(T target) {
    target.drawerLayout = null;
    target.loadingView = null;
    target.toolbar = null;
  }
}
