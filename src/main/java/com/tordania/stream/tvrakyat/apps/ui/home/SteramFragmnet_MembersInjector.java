/*
 * Supplies SteramFragmnet's service field from a Dagger provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise calls get on the provider each time.
 * injectService does the same assignment without the null check.
 */
package com.tordania.stream.tvrakyat.apps.ui.home;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SteramFragmnet_MembersInjector implements MembersInjector<SteramFragmnet> {
  private final Provider<vSportService> serviceProvider;

  /**
   * The assert is evaluated only when assertions are enabled. Otherwise a null provider is stored
   * and fails on the first injection.
   */
  public SteramFragmnet_MembersInjector(Provider<vSportService> serviceProvider) {  
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SteramFragmnet> create(Provider<vSportService> serviceProvider) {  
    return new SteramFragmnet_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SteramFragmnet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.service = serviceProvider.get();
    }
  }

  public static void injectService(SteramFragmnet instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }
}
