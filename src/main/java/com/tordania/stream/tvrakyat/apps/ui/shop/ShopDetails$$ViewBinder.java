/*
 * Connects the detail screen's views to a ShopDetails activity. bind looks up six text views, the
 * buy button and the image by id, stores them in fields, and attaches debounced click handlers for
 * buy, back and cart. findRequiredView throws if an id is missing from source, and castView throws
 * if a view is not of its field's type. unbind nulls the stored view fields but leaves the
 * listeners in place.
 */
package com.tordania.stream.tvrakyat.apps.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;

public class ShopDetails$$ViewBinder<T extends ShopDetails> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.seller_text, "field 'sellerText'");
    target.sellerText = finder.castView(view, R.id.seller_text, "field 'sellerText'");
    view = finder.findRequiredView(source, R.id.kondisi_text, "field 'kondisiText'");
    target.kondisiText = finder.castView(view, R.id.kondisi_text, "field 'kondisiText'");
    view = finder.findRequiredView(source, R.id.garansi_text, "field 'garansiText'");
    target.garansiText = finder.castView(view, R.id.garansi_text, "field 'garansiText'");
    view = finder.findRequiredView(source, R.id.description_text, "field 'descriptionText'");
    target.descriptionText = finder.castView(view, R.id.description_text, "field 'descriptionText'");
    // The buy button both fills a field and gets a listener, so one lookup serves both, and the
    // error label names both uses.
    view = finder.findRequiredView(source, R.id.beli_button, "field 'beliButton' and method 'onBeliClick'");
    target.beliButton = finder.castView(view, R.id.beli_button, "field 'beliButton'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBeliClick();
      }
    });
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    // The back and cart buttons have no fields, only listeners, so unbind has nothing to clear for
    // them.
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
   * Clears exactly the eight view fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.nameText = null;
    target.priceText = null;
    target.sellerText = null;
    target.kondisiText = null;
    target.garansiText = null;
    target.descriptionText = null;
    target.beliButton = null;
    target.image = null;
  }
}
