/*
 * Dagger factory exposing ReleaseApiModule.providesEndpoint, so injected code receives
 * Endpoint.PRODUCTION.
 */
package com.tordania.stream.tvrakyat.apps.data.api;

import com.tordania.stream.tvrakyat.apps.data.Endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseApiModule_ProvidesEndpointFactory implements Factory<Endpoint> {
  private final ReleaseApiModule module;

  /**
   * The assert runs only when Java assertions are enabled.
   */
  public ReleaseApiModule_ProvidesEndpointFactory(ReleaseApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public Endpoint get() {  
    // Each call invokes the module again, and a null result would raise NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.providesEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Endpoint> create(ReleaseApiModule module) {  
    return new ReleaseApiModule_ProvidesEndpointFactory(module);
  }
}
