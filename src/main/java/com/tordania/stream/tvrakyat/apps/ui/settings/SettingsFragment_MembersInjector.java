/*
 * Dagger member injector for the settings fragment's two @Inject fields. It keeps one provider per
 * field. On each injectMembers call it takes a value from each provider and assigns it directly to
 * the fragment's fields. The static helpers inject one field at a time.
 */
package com.tordania.stream.tvrakyat.apps.ui.settings;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vSportService> serviceProvider;

  public SettingsFragment_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider, Provider<vSportService> serviceProvider) {  
    // Checked only when assertions are enabled. Otherwise a null provider would fail later, on
    // get().
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<AccountPreferences> accountPreferencesProvider, Provider<vSportService> serviceProvider) {  
      return new SettingsFragment_MembersInjector(accountPreferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {  
    // Throws before touching any provider, so a null target gets no injection at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are assigned on every call. Injecting the fragment again replaces the earlier
    // values.
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.service = serviceProvider.get();
  }
  
  /**
   * Assigns only accountPreferences. The service field is left as it is.
   */
  public static void injectAccountPreferences(SettingsFragment instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
  
  public static void injectService(SettingsFragment instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
