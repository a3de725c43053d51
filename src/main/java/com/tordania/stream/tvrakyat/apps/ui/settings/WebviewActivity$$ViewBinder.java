/*
 * Binds the toolbar, web view container and loading view of a WebviewActivity from its layout into
 * the activity's fields. Each lookup uses findRequiredView, so binding fails if any of the three
 * ids is missing. It should therefore run only after the layout is set.
 */
package com.tordania.stream.tvrakyat.apps.ui.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class WebviewActivity$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.settings.WebviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.webview_container, "field 'webViewContainer'");
    target.webViewContainer = finder.castView(view, R.id.webview_container, "field 'webViewContainer'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
  }

  @Override
  public void unbind(T target) {
    // Releases the same three views that bind filled, so the activity no longer holds them.
    target.toolbar = null;
    target.webViewContainer = null;
    target.loadingView = null;
  }
}
