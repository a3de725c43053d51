/*
 * Sets RadioNewFragment's accountPreferences and service fields from two Dagger providers. create
 * builds the injector from both providers. injectMembers rejects a null fragment, then assigns the
 * preferences before the service, calling get on each provider every time. The static helpers
 * assign a single field with no null check on the fragment.
 */
package com.tordania.stream.tvrakyat.apps.ui.home;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioNewFragment_MembersInjector implements MembersInjector<RadioNewFragment> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vSportService> serviceProvider;

  /**
   * The asserts are evaluated only when assertions are enabled. Otherwise a null provider is
   * stored and fails on the first injection.
   */
  public RadioNewFragment_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider, Provider<vSportService> serviceProvider) {  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RadioNewFragment> create(Provider<AccountPreferences> accountPreferencesProvider, Provider<vSportService> serviceProvider) {  
    return new RadioNewFragment_MembersInjector(accountPreferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(RadioNewFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Both fields must be set before onViewCreated runs, because that method reads
      // accountPreferences and then calls the service.
      instance.accountPreferences = accountPreferencesProvider.get();
      instance.service = serviceProvider.get();
    }
  }

  public static void injectAccountPreferences(RadioNewFragment instance, Provider<AccountPreferences> accountPreferencesProvider) {  
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectService(RadioNewFragment instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }
}
