/*
 * Fills NewMainActivity's two @Inject fields, in the form of a Dagger members injector. The
 * constructor keeps one Provider per field, and injectMembers asks each provider for a value and
 * writes it into the activity. The static helpers set one field at a time from a given provider.
 * Whether a later call gets the same object depends on the provider's scope, not on this class.
 */
package com.tordania.stream.tvrakyat.apps.ui;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMainActivity_MembersInjector implements MembersInjector<NewMainActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vSportService> serviceProvider;

  public NewMainActivity_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vSportService> serviceProvider) {
    // An assert is checked only when assertions are enabled. Otherwise a null provider goes
    // unnoticed until get() is called on it.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NewMainActivity> create(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vSportService> serviceProvider) {
    return new NewMainActivity_MembersInjector(accountPreferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(NewMainActivity instance) {
    // The explicit check fails with a clear message instead of a bare NullPointerException at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each call fetches a value anew from the provider.
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.service = serviceProvider.get();
  }

  /**
   * This sets the accountPreferences field alone and leaves the service field as it was.
   */
  public static void injectAccountPreferences(
      NewMainActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * This sets only the service field, in the same way.
   */
  public static void injectService(
      NewMainActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
