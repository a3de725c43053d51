/*
 * Dagger members injector for FIleActivity that holds one provider and writes the service field
 * from it, either through an instance made by create and called with injectMembers, or through the
 * static injectService with any provider.
 */
package com.tordania.stream.tvrakyat.apps.ui.file;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FIleActivity_MembersInjector implements MembersInjector<FIleActivity> {
  private final Provider<vSportService> serviceProvider;

  public FIleActivity_MembersInjector(Provider<vSportService> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(FIleActivity instance) {
    // A null activity fails here with a named error instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<FIleActivity> create(Provider<vSportService> serviceProvider) {
      return new FIleActivity_MembersInjector(serviceProvider);
  }

  public static void injectService(FIleActivity instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
