/*
 * Builds MapsService by passing the RestAdapter from restAdapterProvider to
 * ApiModule.providesMapsService. The service's base URL and client are those of that adapter.
 */
package com.tordania.stream.tvrakyat.apps.data.api;

import com.tordania.stream.tvrakyat.apps.data.api.service.MapsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Supplies the MapsService from ApiModule.providesMapsService. Each get() calls the module again.
 */
public final class ApiModule_ProvidesMapsServiceFactory implements Factory<MapsService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidesMapsServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    // Checked only when assertions are enabled; a null otherwise fails later inside get().
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public MapsService get() {
    // The adapter is obtained first, then handed to the module. A null MapsService from the module
    // throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(module.providesMapsService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapsService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvidesMapsServiceFactory(module, restAdapterProvider);
  }
}
