/*
 * Fills the image, title and price views of a GridProductAdapter cell when ButterKnife binds its
 * holder, and clears the same three fields on unbind; ButterKnife.bind in the holder constructor
 * locates this binder by its class name.
 */
package com.tordania.stream.tvrakyat.apps.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class GridProductAdapter$HolderGirdCell$$ViewBinder<T extends GridProductAdapter.HolderGirdCell> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
        // Each lookup fails with its description string if the row layout lacks the id, so
        // view_shop_items must contain price_text.
        view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
        target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    }

    @Override
    public void unbind(T target) {
        target.image = null;
        target.titleText = null;
        target.priceText = null;
    }
}
