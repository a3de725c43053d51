/*
 * Lets the injector reach ApiModule.providesEndpoint with no inputs besides the module. The
 * Endpoint it yields can feed the adapter factories' endpointProvider.
 */
package com.tordania.stream.tvrakyat.apps.data.api;

import com.tordania.stream.tvrakyat.apps.data.Endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the second endpoint, providesEndpoint(), on every get(), with no caching.
 */
public final class ApiModule_ProvidesEndpointFactory implements Factory<Endpoint> {
  private final ApiModule module;

  public ApiModule_ProvidesEndpointFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Endpoint get() {
    // A null Endpoint from the module throws NullPointerException here instead of reaching the
    // adapters.
    return Preconditions.checkNotNull(module.providesEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Endpoint> create(ApiModule module) {
    return new ApiModule_ProvidesEndpointFactory(module);
  }
}
