/*
 * Binds SteramFragmnet's single UltimateRecyclerView field to the view with id
 * ultimate_recycler_view and clears it on unbind. A missing view or a wrong type makes bind fail
 * with a message naming the field.
 */
package com.tordania.stream.tvrakyat.apps.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class SteramFragmnet$$ViewBinder<T extends SteramFragmnet> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.ultimateRecyclerView = null;
  }
}
