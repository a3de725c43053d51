/*
 * Binds CommentActivity's toolbar, comment list and comment input to its fields and wires two
 * click handlers, in the way ButterKnife's view binders do. bind finds each required view in
 * source, casts it to the field's declared type and assigns it. back_button calls onBack, and the
 * kirim view calls onKirimClick. unbind clears only the three view fields.
 */
package com.tordania.stream.tvrakyat.apps.ui.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;

public class CommentActivity$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.comment.CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error raised when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found view to the field's type, here ToolbarBasicView. A layout view
    // of another class fails with a message that names the field.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.comment_input, "field 'comment_input'");
    target.comment_input = finder.castView(view, R.id.comment_input, "field 'comment_input'");
    // For click targets the description names the method instead of a field, so a missing
    // back_button is reported as a problem for onBack.
    view = finder.findRequiredView(source, R.id.back_button, "method 'onBack'");
    // Debouncing keeps a quick double tap from calling finish twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onBack();
        }
      });
    view = finder.findRequiredView(source, R.id.kirim, "method 'onKirimClick'");
    // A fast double tap on send calls onKirimClick once. Without this, the same comment could be
    // posted twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onKirimClick();
        }
      });
  }

  /**
   * The listeners on back_button and kirim remain attached after unbind, and only field references
   * are dropped.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.ultimateRecyclerView = null;
    target.comment_input = null;
  }
}
