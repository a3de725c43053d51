/*
 * Binds the settings screen's views and click handlers onto the fragment. Seven views are stored
 * in fields. The profile and logout views also get click listeners, and eight more views get
 * listeners without being stored. Every listener is debounced and calls a fragment method. unbind
 * clears only the seven fields.
 */
package com.tordania.stream.tvrakyat.apps.ui.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.widget.SettingProfileView;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click handler. The description names both, so an
    // error message shows both uses.
    view = finder.findRequiredView(source, R.id.profile_view, "field 'profileView' and method 'onProfileClick'");
    target.profileView = finder.castView(view, R.id.profile_view, "field 'profileView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    // The logout view is bound like the profile view: stored as a field and also wired to logOut.
    view = finder.findRequiredView(source, R.id.logout_button, "field 'logoutButton' and method 'logOut'");
    target.logoutButton = finder.castView(view, R.id.logout_button, "field 'logoutButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
    // The feedback and contact buttons are bound as fields only, and no click handler is wired for
    // them here. The fragment only changes feedback's visibility.
    view = finder.findRequiredView(source, R.id.feedback_button, "field 'feedbackButton'");
    target.feedbackButton = finder.castView(view, R.id.feedback_button, "field 'feedbackButton'");
    view = finder.findRequiredView(source, R.id.contact_button, "field 'contactButton'");
    target.contactButton = finder.castView(view, R.id.contact_button, "field 'contactButton'");
    view = finder.findRequiredView(source, R.id.app_version_text, "field 'appVersion'");
    target.appVersion = finder.castView(view, R.id.app_version_text, "field 'appVersion'");
    view = finder.findRequiredView(source, R.id.guest_info_container, "field 'guestContainer'");
    target.guestContainer = finder.castView(view, R.id.guest_info_container, "field 'guestContainer'");
    view = finder.findRequiredView(source, R.id.user_info_container, "field 'userContainer'");
    target.userContainer = finder.castView(view, R.id.user_info_container, "field 'userContainer'");
    // From here on, each view gets a listener but no field, so unbind has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.sign_in_button, "method 'signIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = finder.findRequiredView(source, R.id.video_on_demmand_button, "method 'onMyVideoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyVideoClick();
      }
    });
    // The six category views all route to onNewsClick. They pass the clicked view, so one handler
    // can read which label was tapped.
    view = finder.findRequiredView(source, R.id.tv_komunitas, "method 'onNewsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pemda, "method 'onNewsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_personal, "method 'onNewsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_internet, "method 'onNewsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_local, "method 'onNewsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home, "method 'onNewsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsClick(p0);
      }
    });
    // The purchase button always shows a toast. See beliBayar.
    view = finder.findRequiredView(source, R.id.beli_bayar_button, "method 'beliBayar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beliBayar();
      }
    });
    // The radio button switches the host activity to the radio tab.
    view = finder.findRequiredView(source, R.id.radio_button, "method 'onradio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onradio();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners set in bind stay on their views. Only the fragment's field references are
    // dropped.
    target.profileView = null;
    target.logoutButton = null;
    target.feedbackButton = null;
    target.contactButton = null;
    target.appVersion = null;
    target.guestContainer = null;
    target.userContainer = null;
  }
}
