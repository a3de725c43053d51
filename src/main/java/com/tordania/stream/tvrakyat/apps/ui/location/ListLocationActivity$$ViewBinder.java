/*
 * Binds ListLocationActivity to its layout for Butter Knife: bind looks up the toolbar and
 * recycler view by id, casts them into the target's fields, and wires the add-location view to the
 * target's addLocation method; unbind clears just the two fields.
 */
package com.tordania.stream.tvrakyat.apps.ui.location;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class ListLocationActivity$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.location.ListLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    // The add-location view is looked up only to receive a click listener, so no field holds it
    // and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.add_location, "method 'addLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.addLocation();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ultimateRecyclerView = null;
  }
}
