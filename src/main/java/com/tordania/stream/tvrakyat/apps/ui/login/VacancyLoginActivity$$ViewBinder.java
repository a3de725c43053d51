/*
 * Connects VacancyLoginActivity's view fields and click handlers to its layout. bind looks up each
 * id under source, casts it into the matching field on target, and gives the four clickable ids a
 * debouncing listener that calls the activity's handler. unbind clears the six fields that bind
 * assigned.
 */
package com.tordania.stream.tvrakyat.apps.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;

public class VacancyLoginActivity$$ViewBinder<T extends VacancyLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field in that error message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_input, "field 'userEmail'");
    target.userEmail = finder.castView(view, R.id.email_input, "field 'userEmail'");
    view = finder.findRequiredView(source, R.id.password_input, "field 'userPassword'");
    target.userPassword = finder.castView(view, R.id.password_input, "field 'userPassword'");
    // The message names both the field and the handler because this one view serves as both.
    view = finder.findRequiredView(source, R.id.lost_password_button, "field 'lostPasswordButton' and method 'onLostPasswordClick'");
    target.lostPasswordButton = finder.castView(view, R.id.lost_password_button, "field 'lostPasswordButton'");
    // The debouncing listener drops a second click that arrives before the main thread has handled
    // the first, so a quick double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onLostPasswordClick();
      }
    });
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onLoginClick'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onLoginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    // The sign-up and Google buttons are looked up only to attach listeners; the activity keeps no
    // field for them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.sign_up_button, "method 'onRegisterinClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onRegisterinClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sign_up_google_button, "method 'loginGooglePlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.loginGooglePlus();
      }
    });
  }

  /**
   * Nulls every field that bind set; after this the activity must not touch these views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.userEmail = null;
    target.userPassword = null;
    target.lostPasswordButton = null;
    target.loginButton = null;
    target.loadingView = null;
  }
}
