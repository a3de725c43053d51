/*
 * Copies the image and title views of a GridKategoriProductAdapter cell into its holder when
 * ButterKnife binds it, and clears them on unbind.
 */
package com.tordania.stream.tvrakyat.apps.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class GridKategoriProductAdapter$HolderGirdCell$$ViewBinder<T extends GridKategoriProductAdapter.HolderGirdCell> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the layout has no view with that
        // id; castView then converts the view to the field's type.
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the row's views.
        target.image = null;
        target.titleText = null;
    }
}
