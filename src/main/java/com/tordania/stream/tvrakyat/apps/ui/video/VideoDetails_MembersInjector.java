/*
 * Fills VideoDetails's two injected fields from Dagger providers. create builds the injector,
 * injectMembers rejects a null activity and then sets accountPreferences and service from each
 * provider's get, and the static inject methods set one field at a time.
 */
package com.tordania.stream.tvrakyat.apps.ui.video;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetails_MembersInjector implements MembersInjector<VideoDetails> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vSportService> serviceProvider;

  public VideoDetails_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vSportService> serviceProvider) {
    // These asserts only check for null when JVM assertions are enabled.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<VideoDetails> create(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vSportService> serviceProvider) {
    return new VideoDetails_MembersInjector(accountPreferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(VideoDetails instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether activities share one instance depends on each
    // provider's scope.
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.service = serviceProvider.get();
  }

  public static void injectAccountPreferences(VideoDetails instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectService(VideoDetails instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
