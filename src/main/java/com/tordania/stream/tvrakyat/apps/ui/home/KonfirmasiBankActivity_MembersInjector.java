/*
 * Fills the two @Inject fields of a KonfirmasiBankActivity from Dagger providers. A caller builds
 * the injector once through create with both providers, then calls injectMembers for each activity
 * instance. Every injection calls get on each provider, so whether instances are shared depends on
 * how those providers are scoped. The static inject methods set a single field and skip the null
 * check on the activity.
 */
package com.tordania.stream.tvrakyat.apps.ui.home;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KonfirmasiBankActivity_MembersInjector implements MembersInjector<KonfirmasiBankActivity> {
  private final Provider<vSportService> serviceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  /**
   * The asserts only check anything when assertions are enabled. Otherwise a null provider is
   * accepted here and fails only when a field is injected.
   */
  public KonfirmasiBankActivity_MembersInjector(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<KonfirmasiBankActivity> create(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    return new KonfirmasiBankActivity_MembersInjector(serviceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(KonfirmasiBankActivity instance) {  
    // A null activity is rejected before either provider is asked for a value, so a failed call
    // leaves no provider touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.service = serviceProvider.get();
      instance.accountPreferences = accountPreferencesProvider.get();
    }
  }

  public static void injectService(KonfirmasiBankActivity instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(KonfirmasiBankActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {  
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
