/*
 * Binds the single image view of a GridTVAdapter cell into its holder, and nulls it on unbind.
 */
package com.tordania.stream.tvrakyat.apps.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class GridTVAdapter$HolderGirdCell$$ViewBinder<T extends GridTVAdapter.HolderGirdCell> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Fails with the description string if view_tv_items has no image id.
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
    }

    @Override
    public void unbind(T target) {
        // Releases the holder's reference to the image view.
        target.image = null;
    }
}
