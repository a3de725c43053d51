/*
 * Binds the four views of the news list screen into the fields of a NewsActivity and clears them
 * again. bind looks up each id in the source through the finder and casts it to the field's type.
 * unbind sets the same four fields to null, so the target no longer holds those views.
 */
package com.tordania.stream.tvrakyat.apps.ui.news;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.daimajia.slider.library.SliderLayout;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class NewsActivity$$ViewBinder<T extends NewsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up and then cast. The description string is used only in the error raised
   * when a required id is missing or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.slider, "field 'mDemoSlider'");
    target.mDemoSlider = finder.castView(view, R.id.slider, "field 'mDemoSlider'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mDemoSlider = null;
    target.ultimateRecyclerView = null;
    target.tabLayout = null;
  }
}
