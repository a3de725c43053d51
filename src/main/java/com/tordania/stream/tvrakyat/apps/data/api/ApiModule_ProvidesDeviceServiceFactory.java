/*
 * Builds DeviceService by handing ApiModule.providesDeviceService a RestAdapter taken from
 * restAdapterProvider. The service therefore talks to whichever adapter that provider yields.
 */
package com.tordania.stream.tvrakyat.apps.data.api;

import com.tordania.stream.tvrakyat.apps.data.api.service.DeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Supplies the DeviceService from ApiModule.providesDeviceService. Each get() calls the module again.
 */
public final class ApiModule_ProvidesDeviceServiceFactory implements Factory<DeviceService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidesDeviceServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    // Enforced only when assertions are enabled; otherwise a null is stored and fails at get().
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public DeviceService get() {
    // The adapter is fetched first, then passed to the module. A null service throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesDeviceService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvidesDeviceServiceFactory(module, restAdapterProvider);
  }
}
