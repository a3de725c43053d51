/*
 * Fills the three injected fields of a KeranjangActivity from Dagger providers: the sport service,
 * the ongkir service and the account preferences. The injector keeps one provider per field, set
 * once in the constructor. injectMembers calls get() on each provider every time it runs, so the
 * providers' own scoping decides whether instances are shared. The static inject methods each set
 * a single field, for callers that hold only one provider.
 */
package com.tordania.stream.tvrakyat.apps.ui.shop;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vOngkirService;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class KeranjangActivity_MembersInjector implements MembersInjector<KeranjangActivity> {
  private final Provider<vSportService> serviceProvider;

  private final Provider<vOngkirService> ongkirServiceProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  /**
   * Asserts run only when the JVM has assertions enabled. With them off, a null provider is stored
   * and fails later, at get() inside injectMembers.
   */
  public KeranjangActivity_MembersInjector(Provider<vSportService> serviceProvider, Provider<vOngkirService> ongkirServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert ongkirServiceProvider != null;
    this.ongkirServiceProvider = ongkirServiceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public void injectMembers(KeranjangActivity instance) {  
    // Rejects null before any field write, so the failure states its cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If a provider throws, the fields before it are
    // already set and the ones after it keep their old values.
    instance.service = serviceProvider.get();
    instance.ongkirService = ongkirServiceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<KeranjangActivity> create(Provider<vSportService> serviceProvider, Provider<vOngkirService> ongkirServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
      return new KeranjangActivity_MembersInjector(serviceProvider, ongkirServiceProvider, accountPreferencesProvider);
  }

  /**
   * Unlike injectMembers, these static setters do not check the instance, so a null instance
   * throws a NullPointerException at the field write.
   */
  public static void injectService(KeranjangActivity instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }

  public static void injectOngkirService(KeranjangActivity instance, Provider<vOngkirService> ongkirServiceProvider) {  
    instance.ongkirService = ongkirServiceProvider.get();
  }

  public static void injectAccountPreferences(KeranjangActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {  
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
