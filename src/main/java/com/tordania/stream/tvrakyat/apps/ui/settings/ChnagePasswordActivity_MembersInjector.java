/*
 * Dagger member injector that fills the activity's two @Inject fields. It is built once with one
 * provider per field. On each injectMembers call it asks every provider for a value and writes it
 * straight into the package-visible fields. The static helpers set a single field each.
 */
package com.tordania.stream.tvrakyat.apps.ui.settings;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChnagePasswordActivity_MembersInjector implements MembersInjector<ChnagePasswordActivity> {
  private final Provider<vSportService> serviceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public ChnagePasswordActivity_MembersInjector(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    // These asserts only run when JVM assertions are on. Otherwise a null provider is stored and
    // fails later, on get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<ChnagePasswordActivity> create(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
      return new ChnagePasswordActivity_MembersInjector(serviceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(ChnagePasswordActivity instance) {  
    // A null target is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call gets a fresh value from the provider. Whether that value is shared or new depends
    // on the binding's scope.
    instance.service = serviceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }
  
  /**
   * Sets only the service field, leaving accountPreferences as it is.
   */
  public static void injectService(ChnagePasswordActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
  
  public static void injectAccountPreferences(ChnagePasswordActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
