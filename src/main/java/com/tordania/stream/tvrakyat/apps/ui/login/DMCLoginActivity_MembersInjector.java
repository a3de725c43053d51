/*
 * Fills DMCLoginActivity's injected fields for Dagger. The instance holds a provider for the
 * authentication service and one for account preferences, and injectMembers takes a value from
 * each and stores it into authService and accountPreferences. create is a factory for the
 * constructor, and the static helpers set one field from a provider passed in.
 */
package com.tordania.stream.tvrakyat.apps.ui.login;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vAuthenticationService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DMCLoginActivity_MembersInjector implements MembersInjector<DMCLoginActivity> {
  private final Provider<vAuthenticationService> authServiceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public DMCLoginActivity_MembersInjector(Provider<vAuthenticationService> authServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    // These asserts are checked only when assertions are enabled at run time.
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<DMCLoginActivity> create(Provider<vAuthenticationService> authServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
      return new DMCLoginActivity_MembersInjector(authServiceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(DMCLoginActivity instance) {  
    // A null target is rejected with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authService = authServiceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectAuthService(DMCLoginActivity instance, Provider<vAuthenticationService> authServiceProvider) {  
    instance.authService = authServiceProvider.get();
  }

  public static void injectAccountPreferences(DMCLoginActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {  
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
