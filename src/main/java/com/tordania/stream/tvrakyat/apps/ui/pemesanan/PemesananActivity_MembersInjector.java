/*
 * Fills the two injected fields of PemesananActivity from providers. The constructor keeps both
 * providers, and injectMembers calls get on each of them for every activity it receives, so
 * whether instances are shared depends on the providers. The static helpers each set one field
 * from a given provider and do not check the activity for null.
 */
package com.tordania.stream.tvrakyat.apps.ui.pemesanan;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PemesananActivity_MembersInjector implements MembersInjector<PemesananActivity> {
  private final Provider<vSportService> serviceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public PemesananActivity_MembersInjector(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at injection time.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<PemesananActivity> create(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {
    return new PemesananActivity_MembersInjector(serviceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(PemesananActivity instance) {
    // A null activity fails here with an explicit message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();  
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * Sets only the service field. Unlike injectMembers, it does not check the activity for null
   * first.
   */
  public static void injectService(PemesananActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(PemesananActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
