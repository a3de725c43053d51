/*
 * Dagger factory that builds the OkHttpClient by taking an Application and the two named
 * interceptor lists from its providers and handing them to NetworkModule.provideOkHttp. The
 * factory keeps no instance of its own, so each get() call runs provideOkHttp again and reads
 * every provider again.
 */
package com.tordania.stream.tvrakyat.apps.network;

import android.app.Application;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<List<Interceptor>> interceptorsProvider;
  private final Provider<List<Interceptor>> networkInterceptorsProvider;

  public NetworkModule_ProvideOkHttpFactory(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later inside get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert interceptorsProvider != null;
    this.interceptorsProvider = interceptorsProvider;
    assert networkInterceptorsProvider != null;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // If provideOkHttp returns null, checkNotNull throws a NullPointerException carrying the
    // message below instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideOkHttp(
            applicationProvider.get(),
            interceptorsProvider.get(),
            networkInterceptorsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider) {
    return new NetworkModule_ProvideOkHttpFactory(
        module, applicationProvider, interceptorsProvider, networkInterceptorsProvider);
  }
}
