/*
 * Connects RadioNewFragment's four view fields to views found by id in the inflated layout, and
 * clears them again on unbind. bind must run after the layout exists. Each lookup is required, so
 * a missing id makes findRequiredView fail with a message naming the field, and castView enforces
 * the declared field type.
 */
package com.tordania.stream.tvrakyat.apps.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;

public class RadioNewFragment$$ViewBinder<T extends RadioNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
    target.headerContainer = finder.castView(view, R.id.header_container, "field 'headerContainer'");
    view = finder.findRequiredView(source, R.id.webview_container, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview_container, "field 'webView'");
    view = finder.findRequiredView(source, R.id.container_list, "field 'containerList'");
    target.containerList = finder.castView(view, R.id.container_list, "field 'containerList'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the fragment let go of its old view hierarchy. Any use of these
    // fields before the next bind throws NullPointerException.
    target.loadingView = null;
    target.headerContainer = null;
    target.webView = null;
    target.containerList = null;
  }
}
