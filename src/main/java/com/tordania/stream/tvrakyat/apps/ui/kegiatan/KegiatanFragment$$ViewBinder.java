/*
 * Connects a KegiatanFragment to the UltimateRecyclerView with id ultimate_recycler_view in its
 * root view. unbind sets the field to null once the view is released.
 */
package com.tordania.stream.tvrakyat.apps.ui.kegiatan;

import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class KegiatanFragment$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.kegiatan.KegiatanFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.<UltimateRecyclerView>castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.ultimateRecyclerView = null;
  }
}
