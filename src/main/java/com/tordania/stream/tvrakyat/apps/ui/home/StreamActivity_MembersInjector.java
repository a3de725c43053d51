/*
 * Dagger members injector for StreamActivity that holds two providers and, on injection, hands
 * each one to the matching static helper of NewMainActivity_MembersInjector instead of writing the
 * fields itself.
 */
package com.tordania.stream.tvrakyat.apps.ui.home;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.ui.NewMainActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The fields are NewMainActivity's and package-private there, so they are set through its
 * injector's static helpers.
 */
public final class StreamActivity_MembersInjector implements MembersInjector<StreamActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vSportService> serviceProvider;

  public StreamActivity_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vSportService> serviceProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is kept and passed
    // on to the helpers at injection time.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<StreamActivity> create(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vSportService> serviceProvider) {
    return new StreamActivity_MembersInjector(accountPreferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(StreamActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The account preferences are injected before the service, and each call receives the provider
    // itself rather than a value, so reading it is left to the helper.
    NewMainActivity_MembersInjector.injectAccountPreferences(instance, accountPreferencesProvider);
    NewMainActivity_MembersInjector.injectService(instance, serviceProvider);
  }
}
