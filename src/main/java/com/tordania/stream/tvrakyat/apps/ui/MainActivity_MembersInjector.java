/*
 * Fills MainActivity's two injected fields, accountPreferences and service, from their providers.
 * Both fields are declared in NewMainActivity. Each call to injectMembers takes a value from each
 * provider, so a second call replaces both fields.
 */
package com.tordania.stream.tvrakyat.apps.ui;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MainActivity declares no fields of its own; this fills the two it inherits from NewMainActivity.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vSportService> serviceProvider;

  public MainActivity_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vSportService> serviceProvider) {
    // Asserts run only with assertions enabled; a null provider otherwise fails at injectMembers.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vSportService> serviceProvider) {
    return new MainActivity_MembersInjector(accountPreferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Throws at once, so a null activity is never half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Account preferences are set before the vSportService; either provider failing leaves the
    // later field unset.
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.service = serviceProvider.get();
  }
}
