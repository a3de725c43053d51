/*
 * Looks up four views by id in the given source, casts each to the type of the matching field on
 * the fragment and stores it there. unbind sets the same four fields back to null. Each lookup is
 * required, so a layout that lacks any of these ids makes bind fail instead of leaving a field
 * null.
 */
package com.tordania.stream.tvrakyat.apps.ui.news;

import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text after each id names the target field and describes it in the error raised
    // when the view is absent or has the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.slider, "field 'mDemoSlider'");
    target.mDemoSlider = finder.castView(view, R.id.slider, "field 'mDemoSlider'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  /**
   * Clearing these references lets the fragment drop its views once they are gone.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mDemoSlider = null;
    target.ultimateRecyclerView = null;
    target.tabLayout = null;
  }
}
