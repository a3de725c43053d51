/*
 * Connects the activity's four view fields to views in its layout and clears them again. bind
 * looks up each id with findRequiredView, which fails with the quoted field name when the id is
 * absent, and then casts the view to the field's type. unbind sets the same four fields back to
 * null so the activity stops holding those views.
 */
package com.tordania.stream.tvrakyat.apps.ui.video;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class VideoListActivity$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.video.VideoListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search_view, "field 'searchView'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.ultimateRecyclerView = null;
    target.tabLayout = null;
    target.searchView = null;
  }
}
