/*
 * Lets the injector reach ReleaseNetworkModule.provideNetworkInterceptors, a second, separate
 * interceptor list from the same module.
 */
package com.tordania.stream.tvrakyat.apps.network;

import com.squareup.okhttp.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Returns provideNetworkInterceptors() on every get(), with no caching.
 */
public final class ReleaseNetworkModule_ProvideNetworkInterceptorsFactory implements Factory<List<Interceptor>> {
  private final ReleaseNetworkModule module;

  public ReleaseNetworkModule_ProvideNetworkInterceptorsFactory(ReleaseNetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    // The check rejects only a null list; an empty one is returned as it is.
    return Preconditions.checkNotNull(module.provideNetworkInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Interceptor>> create(ReleaseNetworkModule module) {
    return new ReleaseNetworkModule_ProvideNetworkInterceptorsFactory(module);
  }
}
