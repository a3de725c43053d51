/*
 * Dagger members injector that sets the accountPreferences field of an FcmInstanceIDService. The
 * field must be visible in this package, because it is assigned directly.
 */
package com.tordania.stream.tvrakyat.apps.fcm;

import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmInstanceIDService_MembersInjector
    implements MembersInjector<FcmInstanceIDService> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public FcmInstanceIDService_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider) {
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<FcmInstanceIDService> create(
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new FcmInstanceIDService_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(FcmInstanceIDService instance) {
    // A null instance is rejected with an exception rather than an assert, so this check holds
    // even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * Static variant that assigns only the field and skips the null check, so a null instance throws
   * on the assignment instead.
   */
  public static void injectAccountPreferences(
      FcmInstanceIDService instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
