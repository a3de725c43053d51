/*
 * Dagger factory that builds a new AccountPreferences on each get call, pulling the Application
 * and GsonUtils from their providers every time. Any single shared instance comes from how the
 * component wraps this factory.
 */
package com.tordania.stream.tvrakyat.apps.data.preferences;

import android.app.Application;

import com.tordania.stream.tvrakyat.apps.utils.GsonUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPreferences_Factory implements Factory<AccountPreferences> {
  private final Provider<Application> applicationProvider;

  private final Provider<GsonUtils> gsonUtilsProvider;

  public AccountPreferences_Factory(
      Provider<Application> applicationProvider, Provider<GsonUtils> gsonUtilsProvider) {
    // These asserts run only when JVM assertions are on. Without them, a null provider fails only
    // when get is called.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
  }

  @Override
  public AccountPreferences get() {
    return new AccountPreferences(applicationProvider.get(), gsonUtilsProvider.get());
  }

  public static Factory<AccountPreferences> create(
      Provider<Application> applicationProvider, Provider<GsonUtils> gsonUtilsProvider) {
    return new AccountPreferences_Factory(applicationProvider, gsonUtilsProvider);
  }
}
