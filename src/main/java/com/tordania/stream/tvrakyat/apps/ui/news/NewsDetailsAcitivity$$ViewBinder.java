/*
 * Binds the seven views of the news details screen into fields and wires three click handlers. The
 * comment count and the comment image both call onCommnetClick, and the like image calls onLike.
 * Each handler uses ButterKnife's DebouncingOnClickListener, which drops rapid repeated clicks.
 * unbind clears the fields.
 */
package com.tordania.stream.tvrakyat.apps.ui.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;

// Generated code from Butter Knife. Do not modify!
public class NewsDetailsAcitivity$$ViewBinder<T extends NewsDetailsAcitivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.judul, "field 'judul'");
    target.judul = finder.castView(view, R.id.judul, "field 'judul'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.like_count, "field 'likeCount'");
    target.likeCount = finder.castView(view, R.id.like_count, "field 'likeCount'");
    // One lookup serves both the field and the click handler, because the listener is set on the
    // same view right after the cast.
    view = finder.findRequiredView(source, R.id.comment_count, "field 'commentCount' and method 'onCommnetClick'");
    target.commentCount = finder.castView(view, R.id.comment_count, "field 'commentCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCommnetClick();
      }
    });
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.like_image, "field 'likeImage' and method 'onLike'");
    target.likeImage = finder.castView(view, R.id.like_image, "field 'likeImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onLike();
      }
    });
    // The comment image has no field. It is looked up only to attach a listener, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.comment_image, "method 'onCommnetClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCommnetClick();
      }
    });
  }

  /**
   * Only the field references are cleared here. The click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.judul = null;
    target.content = null;
    target.likeCount = null;
    target.commentCount = null;
    target.image = null;
    target.likeImage = null;
  }
}
