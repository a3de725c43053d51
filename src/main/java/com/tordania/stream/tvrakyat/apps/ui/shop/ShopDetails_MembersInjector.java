/*
 * Injects the account preferences into a ShopDetails activity from a Dagger provider stored at
 * construction. injectMembers rejects a null instance and then calls get(). create wraps the
 * constructor, and injectAccountPreferences sets the field without checking the instance.
 */
package com.tordania.stream.tvrakyat.apps.ui.shop;

import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ShopDetails_MembersInjector implements MembersInjector<ShopDetails> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public ShopDetails_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get().
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public void injectMembers(ShopDetails instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the provider decides whether activities share one
    // preferences object.
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static MembersInjector<ShopDetails> create(Provider<AccountPreferences> accountPreferencesProvider) {  
      return new ShopDetails_MembersInjector(accountPreferencesProvider);
  }

  public static void injectAccountPreferences(ShopDetails instance, Provider<AccountPreferences> accountPreferencesProvider) {  
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
