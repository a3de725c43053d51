/*
 * Connects a KegiatanActivity to its views and disconnects it again. bind looks up the toolbar and
 * tab_layout ids in source, casts each view to its field's type and stores it. findRequiredView
 * fails with the quoted field name when an id is absent from the layout. unbind sets both fields
 * to null so the activity no longer holds the views.
 */
package com.tordania.stream.tvrakyat.apps.ui.kegiatan;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;

public class KegiatanActivity$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.kegiatan.KegiatanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<ToolbarBasicView>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.<TabLayout>castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tabLayout = null;
  }
}
