/*
 * Fills ChatFragment's two injected fields from providers. create builds an instance that holds
 * one provider per field. injectMembers rejects a null fragment with NullPointerException, then
 * asks each provider for a value on every call. The static injectService and
 * injectAccountPreferences each set a single field from the provider they are given.
 */
package com.tordania.stream.tvrakyat.apps.ui.home;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<vSportService> serviceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public ChatFragment_MembersInjector(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    // These null checks are asserts, so they only run when the VM has assertions enabled;
    // otherwise a null provider fails later, in get.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<vSportService> serviceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    return new ChatFragment_MembersInjector(serviceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectService(ChatFragment instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(ChatFragment instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
