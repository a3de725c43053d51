/*
 * Dagger members injector that sets the accountPreferences field of an FcmMessagingService.
 * Injector.obtain calls it from onCreate through the component, and it assigns the package-visible
 * field directly.
 */
package com.tordania.stream.tvrakyat.apps.fcm;

import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmMessagingService_MembersInjector
    implements MembersInjector<FcmMessagingService> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public FcmMessagingService_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider) {
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<FcmMessagingService> create(
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new FcmMessagingService_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(FcmMessagingService instance) {
    // Throws even when assertions are off, so injecting into null fails fast with a clear message.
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
      FcmMessagingService instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
