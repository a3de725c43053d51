/*
 * Lets the injector reach ApiModule.provideUrlEncodeHeaders, which takes no inputs, so this
 * factory needs only the module.
 */
package com.tordania.stream.tvrakyat.apps.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit.RequestInterceptor;

/**
 * Returns provideUrlEncodeHeaders() on every get(), with no caching.
 */
public final class ApiModule_ProvideUrlEncodeHeadersFactory implements Factory<RequestInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideUrlEncodeHeadersFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestInterceptor get() {
    // A null interceptor from the module throws NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNull(module.provideUrlEncodeHeaders(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestInterceptor> create(ApiModule module) {
    return new ApiModule_ProvideUrlEncodeHeadersFactory(module);
  }
}
