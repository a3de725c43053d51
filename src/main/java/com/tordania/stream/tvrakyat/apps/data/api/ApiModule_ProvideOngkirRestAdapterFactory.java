/*
 * Exposes ApiModule.provideOngkirRestAdapter to the injector as a Factory. The factory holds the
 * module and four providers: the OkHttpClient, the Endpoint, the RequestInterceptor for headers,
 * and the log level. Nothing is built until get() is called. Whether those inputs are shared or
 * new each time is decided by the providers passed in, not by this class.
 */
package com.tordania.stream.tvrakyat.apps.data.api;

import com.tordania.stream.tvrakyat.apps.data.Endpoint;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * Builds a new Ongkir RestAdapter from the current provider values on every get().
 */
public final class ApiModule_ProvideOngkirRestAdapterFactory implements Factory<RestAdapter> {
  private final ApiModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<RequestInterceptor> headersProvider;
  private final Provider<RestAdapter.LogLevel> logLevelProvider;

  public ApiModule_ProvideOngkirRestAdapterFactory(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Endpoint> endpointProvider, Provider<RequestInterceptor> headersProvider, Provider<RestAdapter.LogLevel> logLevelProvider) {
    // These asserts only run when assertions are enabled; without them a null argument is stored
    // and fails later, inside get(), as a NullPointerException.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert headersProvider != null;
    this.headersProvider = headersProvider;
    assert logLevelProvider != null;
    this.logLevelProvider = logLevelProvider;
  }

  @Override
  public RestAdapter get() {
    // The four providers are read left to right before the module runs. A null adapter from the
    // module throws NullPointerException with this message, so callers never receive null.
    return Preconditions.checkNotNull(module.provideOngkirRestAdapter(clientProvider.get(), endpointProvider.get(), headersProvider.get(), logLevelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for the component; it does exactly what the constructor does.
   */
  public static Factory<RestAdapter> create(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Endpoint> endpointProvider, Provider<RequestInterceptor> headersProvider, Provider<RestAdapter.LogLevel> logLevelProvider) {
    return new ApiModule_ProvideOngkirRestAdapterFactory(module, clientProvider, endpointProvider, headersProvider, logLevelProvider);
  }
}
