/*
 * Connects TextBasicSettingView's title and content text fields to views found by id in its
 * layout, and nulls both on unbind.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class TextBasicSettingView$$ViewBinder<T extends TextBasicSettingView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field name when the id is missing, so the setting
    // item layout must contain both ids.
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
  }

  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.contentText = null;
  }
}
