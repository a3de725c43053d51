/*
 * Fills the activity's injected service field from a provider. injectMembers rejects a null
 * instance with a NullPointerException and calls the provider on every injection, so whether
 * activities share one service depends on the provider. The static injectService makes the same
 * assignment without the null check.
 */
package com.tordania.stream.tvrakyat.apps.ui.video;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListActivity_MembersInjector implements MembersInjector<VideoListActivity> {
  private final Provider<vSportService> serviceProvider;
  
  public VideoListActivity_MembersInjector(Provider<vSportService> serviceProvider) {  
    // This check runs only when Java assertions are enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<VideoListActivity> create(Provider<vSportService> serviceProvider) {  
      return new VideoListActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(VideoListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }
  
  public static void injectService(VideoListActivity instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }
}
