/*
 * Connects SettingProfileView's picture, user name and view-profile label fields to views found by
 * id in its layout, and nulls all three on unbind so the views can be released.
 */
package com.tordania.stream.tvrakyat.apps.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.tordania.stream.tvrakyat.apps.R;

public class SettingProfileView$$ViewBinder<T extends SettingProfileView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing, and castView throws when the view does not
    // match the field's type, so the layout needs a matching view for each of the three ids.
    view = finder.findRequiredView(source, R.id.profile_picture, "field 'profilePicture'");
    target.profilePicture = finder.castView(view, R.id.profile_picture, "field 'profilePicture'");
    view = finder.findRequiredView(source, R.id.profile_user_name, "field 'userNameText'");
    target.userNameText = finder.castView(view, R.id.profile_user_name, "field 'userNameText'");
    view = finder.findRequiredView(source, R.id.view_profile_text, "field 'viewProfileText'");
    target.viewProfileText = finder.castView(view, R.id.view_profile_text, "field 'viewProfileText'");
  }

  @Override
  public void unbind(T target) {
    target.profilePicture = null;
    target.userNameText = null;
    target.viewProfileText = null;
  }
}
