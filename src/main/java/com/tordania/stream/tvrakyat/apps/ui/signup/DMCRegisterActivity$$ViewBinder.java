/*
 * Binds the views of DMCRegisterActivity's layout into its fields and wires two click handlers,
 * then clears those fields on unbind. bind looks up each id in source through the finder and casts
 * it to the field's type. For the profile image and the register button it attaches debouncing
 * listeners that call back into the activity.
 */
package com.tordania.stream.tvrakyat.apps.ui.signup;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tordania.stream.tvrakyat.apps.R;

public class DMCRegisterActivity$$ViewBinder<T extends com.tordania.stream.tvrakyat.apps.ui.signup.DMCRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, so the layout must contain every id used
    // here; the string only names the field in that failure message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_input, "field 'userEmail'");
    target.userEmail = finder.castView(view, R.id.email_input, "field 'userEmail'");
    view = finder.findRequiredView(source, R.id.password_input, "field 'userPassword'");
    target.userPassword = finder.castView(view, R.id.password_input, "field 'userPassword'");
    view = finder.findRequiredView(source, R.id.nama_input, "field 'nama'");
    target.nama = finder.castView(view, R.id.nama_input, "field 'nama'");
    view = finder.findRequiredView(source, R.id.no_tlpn_input, "field 'noTelepon'");
    target.noTelepon = finder.castView(view, R.id.no_tlpn_input, "field 'noTelepon'");
    view = finder.findRequiredView(source, R.id.profile, "field 'profile' and method 'onProfileClick'");
    target.profile = finder.castView(view, R.id.profile, "field 'profile'");
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap on
    // the image opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onProfileClick();
      }
    });
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content, "field 'contentView'");
    // The register button has no field; it is looked up only to attach its listener, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.daftar_button, "method 'onDaftarClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onDaftarClick();
      }
    });
  }

  /**
   * Nulls the eight view fields that bind set so the activity stops referencing its views; the
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.userEmail = null;
    target.userPassword = null;
    target.nama = null;
    target.noTelepon = null;
    target.profile = null;
    target.loadingView = null;
    target.contentView = null;
  }
}
