/*
 * Dagger member injector that sets the package-visible accountPreferences field of LogoutDelegate
 * from its provider. Each injection calls provider.get() again.
 */
package com.tordania.stream.tvrakyat.apps.ui;

import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutDelegate_MembersInjector implements MembersInjector<LogoutDelegate> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public LogoutDelegate_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider) {
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<LogoutDelegate> create(
      Provider<AccountPreferences> accountPreferencesProvider) {

    return new LogoutDelegate_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(LogoutDelegate instance) {
    // A null instance fails at once with this message rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * Unlike injectMembers, this static path has no null check, so a null instance throws a plain
   * NullPointerException.
   */
  public static void injectAccountPreferences(LogoutDelegate instance,
      Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
