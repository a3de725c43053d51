/*
 * Connects a ChatFragment to its inflated views. The recycler view and the comment input are found
 * by id and cast into the fragment's fields, and the send button gets a debounced click listener
 * that calls onKirimClick. A missing id makes findRequiredView throw, with the quoted field or
 * method named in the message. unbind nulls the two fields, but the listener stays on the button.
 */
package com.tordania.stream.tvrakyat.apps.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;

public class ChatFragment$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.home.ChatFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    target.ultimateRecyclerView = finder.castView(view, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'");
    view = finder.findRequiredView(source, R.id.comment_input, "field 'comment_input'");
    target.comment_input = finder.castView(view, R.id.comment_input, "field 'comment_input'");
    // The send button is looked up only to attach its listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.kirim, "method 'onKirimClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onKirimClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.ultimateRecyclerView = null;
    target.comment_input = null;
  }
}
