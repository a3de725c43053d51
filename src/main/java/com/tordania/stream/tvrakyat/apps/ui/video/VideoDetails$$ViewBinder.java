/*
 * Connects the VideoDetails screen's fields and click handlers to its layout, and later clears
 * those fields. bind takes each id in turn: it asks the finder for a required view, casts it into
 * the matching field on the target, and for clickable ids attaches a debouncing listener that
 * calls a VideoDetails method. VideoDetails calls ButterKnife.bind right after setContentView, so
 * the lookups search the layout that was just inflated. unbind nulls the stored fields but leaves
 * the listeners on the views.
 */
package com.tordania.stream.tvrakyat.apps.ui.video;

import android.view.View;

import com.tordania.stream.tvrakyat.apps.R;

// Generated code from Butter Knife. Do not modify!
public class VideoDetails$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.video.VideoDetails> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each lookup names the field or method that needs the view, so a missing
   * id can be traced to the member that required it.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.judul, "field 'judul'");
    target.judul = finder.castView(view, R.id.judul, "field 'judul'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.like_count, "field 'likeCount'");
    target.likeCount = finder.castView(view, R.id.like_count, "field 'likeCount'");
    // comment_count is both a field and a click target, so the same found view is cast into
    // commentCount and then given a listener for onCommnetClick.
    view = finder.findRequiredView(source, R.id.comment_count, "field 'commentCount' and method 'onCommnetClick'");
    target.commentCount = finder.castView(view, R.id.comment_count, "field 'commentCount'");
    // The debouncing listener collapses rapid repeated taps, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCommnetClick();
        }
      });
    // Both image and image_play route to onImageClick, so tapping the picture or the play icon
    // starts the same playback.
    view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onImageClick'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onImageClick();
        }
      });
    view = finder.findRequiredView(source, R.id.like_image, "field 'likeImage' and method 'onLike'");
    target.likeImage = finder.castView(view, R.id.like_image, "field 'likeImage'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onLike();
        }
      });
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.comment_input, "field 'comment_input'");
    target.comment_input = finder.castView(view, R.id.comment_input, "field 'comment_input'");
    // image_play, comment_image and kirim are only click targets and are never stored in fields,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.image_play, "method 'onImageClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onImageClick();
        }
      });
    view = finder.findRequiredView(source, R.id.comment_image, "method 'onCommnetClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCommnetClick();
        }
      });
    view = finder.findRequiredView(source, R.id.kirim, "method 'onKirimClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onKirimClick();
        }
      });
  }

  /**
   * Exactly the ten fields set in bind are cleared here, so views that only carry listeners are
   * untouched.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.judul = null;
    target.content = null;
    target.likeCount = null;
    target.commentCount = null;
    target.image = null;
    target.likeImage = null;
    target.loadingView = null;
    target.ultimateRecyclerView = null;
    target.comment_input = null;
  }
}
