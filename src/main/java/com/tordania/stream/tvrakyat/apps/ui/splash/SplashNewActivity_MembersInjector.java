/*
 * Sets SplashNewActivity's two injected fields, the service and the account preferences, from the
 * providers given at construction, calling each provider's get on every injection. The static
 * helpers set one field at a time from a provider passed in.
 */
package com.tordania.stream.tvrakyat.apps.ui.splash;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashNewActivity_MembersInjector implements MembersInjector<SplashNewActivity> {

  private final Provider<vSportService> serviceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  /**
   * The asserts reject null providers only when assertions are enabled at run time.
   */
  public SplashNewActivity_MembersInjector(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<SplashNewActivity> create(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {
    return new SplashNewActivity_MembersInjector(serviceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashNewActivity instance) {
    // A null activity fails here with a message, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.service = serviceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check on the instance.
   */
  public static void injectService(SplashNewActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(SplashNewActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
