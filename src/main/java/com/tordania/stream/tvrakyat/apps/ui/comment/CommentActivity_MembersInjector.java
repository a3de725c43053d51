/*
 * Fills CommentActivity's two @Inject fields, in the form of a Dagger members injector. The
 * constructor keeps one Provider per field, and injectMembers asks each provider for a value and
 * assigns it, the service first and then the account preferences. The static helpers each set one
 * field from a given provider. Whether values are shared between injections depends on how each
 * provider is scoped.
 */
package com.tordania.stream.tvrakyat.apps.ui.comment;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<vSportService> serviceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public CommentActivity_MembersInjector(
      Provider<vSportService> serviceProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    // This assert runs only with assertions enabled. Otherwise a null provider surfaces later as a
    // failure in get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<vSportService> serviceProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new CommentActivity_MembersInjector(serviceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // A null activity is rejected up front with a descriptive message, before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the instance received follows the provider's scope.
    instance.service = serviceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * This sets the service field alone and leaves accountPreferences as it was.
   */
  public static void injectService(
      CommentActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  /**
   * This sets only accountPreferences, and the injected service is left as it is.
   */
  public static void injectAccountPreferences(
      CommentActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
