/*
 * Fills ListLocationActivity's injected fields for Dagger. The instance keeps one provider per
 * dependency, and injectMembers rejects a null target, then asks each provider for a value and
 * stores it into service and accountPreferences. The static helpers set a single field from a
 * provider passed in, and create is a factory for the constructor.
 */
package com.tordania.stream.tvrakyat.apps.ui.location;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListLocationActivity_MembersInjector implements MembersInjector<ListLocationActivity> {
  private final Provider<vSportService> serviceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public ListLocationActivity_MembersInjector(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    // These asserts run only when assertions are enabled at run time; otherwise a null provider is
    // accepted here and only fails when injectMembers calls get on it.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<ListLocationActivity> create(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
      return new ListLocationActivity_MembersInjector(serviceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(ListLocationActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectService(ListLocationActivity instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(ListLocationActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {  
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
