/*
 * Fills NewsActivity's service field from a vSportService provider, either through injectMembers
 * on an instance from create or the constructor, or through the static injectService; both paths
 * call the provider's get once per injection.
 */
package com.tordania.stream.tvrakyat.apps.ui.news;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsActivity_MembersInjector implements MembersInjector<NewsActivity> {
  private final Provider<vSportService> serviceProvider;

  public NewsActivity_MembersInjector(Provider<vSportService> serviceProvider) {
    // Java asserts only run with assertions enabled, so otherwise a null provider is stored and
    // fails on the first injection.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(NewsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<NewsActivity> create(Provider<vSportService> serviceProvider) {
      return new NewsActivity_MembersInjector(serviceProvider);
  }

  public static void injectService(NewsActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
