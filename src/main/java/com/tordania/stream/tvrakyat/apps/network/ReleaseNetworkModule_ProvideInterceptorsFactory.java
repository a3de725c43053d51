/*
 * Lets the injector reach ReleaseNetworkModule.provideInterceptors, the list of OkHttp
 * interceptors. It needs only the module.
 */
package com.tordania.stream.tvrakyat.apps.network;

import com.squareup.okhttp.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Returns provideInterceptors() on every get(), with no caching.
 */
public final class ReleaseNetworkModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  private final ReleaseNetworkModule module;

  public ReleaseNetworkModule_ProvideInterceptorsFactory(ReleaseNetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    // An empty list passes this check; only a null list throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Interceptor>> create(ReleaseNetworkModule module) {
    return new ReleaseNetworkModule_ProvideInterceptorsFactory(module);
  }
}
