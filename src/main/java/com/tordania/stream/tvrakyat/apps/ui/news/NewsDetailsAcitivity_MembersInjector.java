/*
 * Sets the service field of a NewsDetailsAcitivity from a Provider. injectMembers rejects a null
 * instance with a NullPointerException, and the static injectService performs the same assignment.
 * Each call asks the provider again.
 */
package com.tordania.stream.tvrakyat.apps.ui.news;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsAcitivity_MembersInjector implements MembersInjector<NewsDetailsAcitivity> {
  private final Provider<vSportService> serviceProvider;

  public NewsDetailsAcitivity_MembersInjector(Provider<vSportService> serviceProvider) {  
    // This check runs only when Java assertions are enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NewsDetailsAcitivity> create(Provider<vSportService> serviceProvider) {  
      return new NewsDetailsAcitivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NewsDetailsAcitivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static void injectService(NewsDetailsAcitivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
