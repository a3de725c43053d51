/*
 * Builds vAuthenticationService by passing the RestAdapter from restAdapterProvider to
 * ApiModule.providesvAuthenticationService. Its requests use whatever endpoint, headers and client
 * that adapter was built with.
 */
package com.tordania.stream.tvrakyat.apps.data.api;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Supplies the vAuthenticationService from ApiModule.providesvAuthenticationService. Each get() calls the module again.
 */
public final class ApiModule_ProvidesvAuthenticationServiceFactory implements Factory<vAuthenticationService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  /**
   * Neither argument may be null. The asserts check this only when assertions are enabled;
   * otherwise the failure shows at get().
   */
  public ApiModule_ProvidesvAuthenticationServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public vAuthenticationService get() {
    // One adapter is fetched per call and given to the module. A null service throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesvAuthenticationService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<vAuthenticationService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvidesvAuthenticationServiceFactory(module, restAdapterProvider);
  }
}
