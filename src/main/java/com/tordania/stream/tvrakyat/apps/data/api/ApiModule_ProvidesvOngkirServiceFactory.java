/*
 * Builds vOngkirService by passing the RestAdapter from restAdapterProvider to
 * ApiModule.providesvOngkirService. Which adapter that is depends on the component's wiring, not
 * on this class.
 */
package com.tordania.stream.tvrakyat.apps.data.api;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vOngkirService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Supplies the vOngkirService from ApiModule.providesvOngkirService. Each get() calls the module again.
 */
public final class ApiModule_ProvidesvOngkirServiceFactory implements Factory<vOngkirService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  /**
   * The asserts only fire with assertions enabled; a null otherwise reaches get() and fails there.
   */
  public ApiModule_ProvidesvOngkirServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public vOngkirService get() {
    // The adapter is read first, then the module is called. A null vOngkirService throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.providesvOngkirService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<vOngkirService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvidesvOngkirServiceFactory(module, restAdapterProvider);
  }
}
