/*
 * Connects the fragment's list and tab fields to views under the inflated root passed as source. A
 * missing id fails with the quoted field name, and unbind nulls both fields.
 */
package com.tordania.stream.tvrakyat.apps.ui.video;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class VideoListFragment$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.video.VideoListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override
  public void unbind(T target) {
    target.ultimateRecyclerView = null;
    target.tabLayout = null;
  }
}
