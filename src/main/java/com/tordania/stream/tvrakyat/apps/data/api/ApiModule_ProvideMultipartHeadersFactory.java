/*
 * Adapts ApiModule's multipart interceptor method to Dagger's Factory; since the module creates
 * one each time, every get() yields a distinct interceptor adding Accept: application/json.
 */
package com.tordania.stream.tvrakyat.apps.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit.RequestInterceptor;

/**
 * Returns provideMultipartHeaders() on every get(), with no caching.
 */
public final class ApiModule_ProvideMultipartHeadersFactory implements Factory<RequestInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideMultipartHeadersFactory(ApiModule module) {
    // Checked only with JVM assertions on; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestInterceptor get() {
    return Preconditions.checkNotNull(module.provideMultipartHeaders(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestInterceptor> create(ApiModule module) {
    return new ApiModule_ProvideMultipartHeadersFactory(module);
  }
}
