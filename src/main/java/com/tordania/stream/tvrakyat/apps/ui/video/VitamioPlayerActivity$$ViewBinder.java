/*
 * Butter Knife binder for VitamioPlayerActivity: bind finds each required view by id in the
 * source, casts it to the field's type and stores it on the target, and unbind sets both fields
 * back to null.
 */
package com.tordania.stream.tvrakyat.apps.ui.video;

import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class VitamioPlayerActivity$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.video.VitamioPlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here, with the field named in the message.
    view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
  }

  @Override public void unbind(T target) {
    target.videoView = null;
    target.loadingView = null;
  }
}
