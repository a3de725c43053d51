/*
 * Wires the views of a ShopCategoryListActivity. bind looks up the recycler view in source and
 * stores it in the activity, then attaches debounced click handlers to the back and cart buttons.
 * unbind clears the stored field. findRequiredView throws if an id is absent, so the layout must
 * contain all three ids.
 */
package com.tordania.stream.tvrakyat.apps.ui.shop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class ShopCategoryListActivity$$ViewBinder<T extends ShopCategoryListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only labels the error raised when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.menu_left, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.filter_button, "method 'onCartClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCartClick();
      }
    });
  }

  /**
   * Only the field is cleared; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.ultimateRecyclerView = null;
  }
}
