/*
 * Sets the mapsService field of a FetchAddressDetailService from a Provider, either through an
 * instance built by create or through the static injectMapsService.
 */
package com.tordania.stream.tvrakyat.apps.intentservice;

import com.tordania.stream.tvrakyat.apps.data.api.service.MapsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchAddressDetailService_MembersInjector
    implements MembersInjector<FetchAddressDetailService> {

  private final Provider<MapsService> mapsServiceProvider;

  public FetchAddressDetailService_MembersInjector(Provider<MapsService> mapsServiceProvider) {
    // This check runs only when Java assertions are enabled, so a null provider normally fails
    // later at get().
    assert mapsServiceProvider != null;
    this.mapsServiceProvider = mapsServiceProvider;
  }

  public static MembersInjector<FetchAddressDetailService> create(
      Provider<MapsService> mapsServiceProvider) {
    return new FetchAddressDetailService_MembersInjector(mapsServiceProvider);
  }

  @Override public void injectMembers(FetchAddressDetailService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is refused above with a NullPointerException. Otherwise the provider is
    // asked anew for each injection.
    instance.mapsService = mapsServiceProvider.get();
  }

  public static void injectMapsService(FetchAddressDetailService instance,
      Provider<MapsService> mapsServiceProvider) {
    instance.mapsService = mapsServiceProvider.get();
  }
}
