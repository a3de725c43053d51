/*
 * Injects the four dependency fields of a PickUpAutoCompleteFragment from Dagger providers. The
 * constructor, or create, stores one Provider per dependency. injectMembers then calls get() on
 * each provider and assigns the result to the matching fragment field, in a fixed order:
 * gsonUtils, mapsService, service, accountPreferences. The static inject methods assign a single
 * field from a provider the caller passes in. Every get() runs at injection time, so the
 * provider's own scoping decides whether fragments share an instance.
 */
package com.tordania.stream.tvrakyat.apps.ui.pickup;

import com.tordania.stream.tvrakyat.apps.data.api.service.MapsService;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpAutoCompleteFragment_MembersInjector implements MembersInjector<PickUpAutoCompleteFragment> {
  /**
   * Providers are held rather than instances, and each one is resolved only when an inject method
   * runs.
   */
  private final Provider<GsonUtils> gsonUtilsProvider;

  private final Provider<MapsService> mapsServiceProvider;

  private final Provider<vSportService> serviceProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  public PickUpAutoCompleteFragment_MembersInjector(Provider<GsonUtils> gsonUtilsProvider,
      Provider<MapsService> mapsServiceProvider,
      Provider<vSportService> serviceProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws NullPointerException at its first get().
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
    assert mapsServiceProvider != null;
    this.mapsServiceProvider = mapsServiceProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as the MembersInjector interface.
   */
  public static MembersInjector<PickUpAutoCompleteFragment> create(Provider<GsonUtils> gsonUtilsProvider,
      Provider<MapsService> mapsServiceProvider,
      Provider<vSportService> serviceProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {  
      return new PickUpAutoCompleteFragment_MembersInjector(gsonUtilsProvider, mapsServiceProvider, serviceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(PickUpAutoCompleteFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gsonUtils = gsonUtilsProvider.get();
    instance.mapsService = mapsServiceProvider.get();
    instance.service = serviceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * The static methods do no null check, so a null instance or provider throws
   * NullPointerException when it is dereferenced.
   */
  public static void injectGsonUtils(PickUpAutoCompleteFragment instance, Provider<GsonUtils> gsonUtilsProvider) {
    instance.gsonUtils = gsonUtilsProvider.get();
  }

  public static void injectMapsService(PickUpAutoCompleteFragment instance, Provider<MapsService> mapsServiceProvider) {
    instance.mapsService = mapsServiceProvider.get();
  }

  public static void injectService(PickUpAutoCompleteFragment instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(PickUpAutoCompleteFragment instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
