/*
 * Sets NewsFragment's service field from the provider held since construction; injectMembers is
 * the instance path and injectService the static one, and each reads the provider anew on every
 * call.
 */
package com.tordania.stream.tvrakyat.apps.ui.news;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<vSportService> serviceProvider;

  public NewsFragment_MembersInjector(Provider<vSportService> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    if (instance == null) {
      // Rejecting null here gives a named error before the provider is even asked for a service.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<NewsFragment> create(Provider<vSportService> serviceProvider) {
      return new NewsFragment_MembersInjector(serviceProvider);
  }

  public static void injectService(NewsFragment instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
