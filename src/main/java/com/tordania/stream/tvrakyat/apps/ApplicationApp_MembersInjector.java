/*
 * Fills ApplicationApp's two @Inject fields from providers: injectMembers sets both on one
 * instance, while the static helpers each set a single field.
 */
package com.tordania.stream.tvrakyat.apps;

import com.squareup.okhttp.OkHttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationApp_MembersInjector implements MembersInjector<ApplicationApp> {
  private final Provider<AppLifecycleListener> appLifecycleListenerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationApp_MembersInjector(
      Provider<AppLifecycleListener> appLifecycleListenerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Asserts check only with JVM assertions enabled; without them a null provider is stored and
    // fails at its first get().
    assert appLifecycleListenerProvider != null;
    this.appLifecycleListenerProvider = appLifecycleListenerProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<ApplicationApp> create(
      Provider<AppLifecycleListener> appLifecycleListenerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationApp_MembersInjector(appLifecycleListenerProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(ApplicationApp instance) {
    // Rejects null before either provider is touched, so a null instance uses up no listener or
    // client.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The listener is set before the client, and each get() runs on every call, so a second
    // injectMembers fetches both values again.
    instance.appLifecycleListener = appLifecycleListenerProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
  }

  public static void injectAppLifecycleListener(
      ApplicationApp instance, Provider<AppLifecycleListener> appLifecycleListenerProvider) {
    instance.appLifecycleListener = appLifecycleListenerProvider.get();
  }

  public static void injectOkHttpClient(
      ApplicationApp instance, Provider<OkHttpClient> okHttpClientProvider) {
    instance.okHttpClient = okHttpClientProvider.get();
  }
}
