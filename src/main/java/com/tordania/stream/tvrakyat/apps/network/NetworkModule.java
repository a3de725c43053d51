package com.tordania.stream.tvrakyat.apps.network;

import android.app.Application;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class NetworkModule {
    public static final String INTERCEPTORS = "interceptors";
    public static final String NETWORK_INTERCEPTORS = "network_interceptors";

    /**
     * Builds the single shared client from the two named interceptor lists. The named lists must
     * be bound elsewhere, for example by ReleaseNetworkModule.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttp(final Application application,
                               @Named(INTERCEPTORS) final List<Interceptor> interceptors,
                               @Named(NETWORK_INTERCEPTORS) final List<Interceptor> networkInterceptors) {
        final OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setReadTimeout(NetworkConfig.READ_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS);
        okHttpClient.setWriteTimeout(NetworkConfig.WRITE_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS);

        // Order matters: interceptors run in list order. The INTERCEPTORS list runs first, then
        // NETWORK_INTERCEPTORS, as network interceptors. HEADERS is an application interceptor, so
        // its User-Agent is set before OkHttp would set its own.
        okHttpClient.networkInterceptors().addAll(interceptors);
        okHttpClient.interceptors().add(NetworkConfig.HEADERS);
        okHttpClient.networkInterceptors().addAll(networkInterceptors);

        // The cache is created on every call, so a second client would open a second Cache on the
        // same directory.
        final Cache cache = NetworkConfig.createCache(application, NetworkConfig.CACHE_DIRECTORY_NAME, NetworkConfig.CACHE_SIZE_IN_BYTE);
        okHttpClient.setCache(cache);

        /**
         * Returns a shallow copy of this OkHttpClient that shares the same connection pool, thread pools, and configuration. Use
         * this to obtain transport-layer instances that are appropriate for a particular connection, but
         * shouldn't be shared across multiple connections. Each client instance can have different {@linkplain
         * #setAuthenticator(Authenticator) authenticators}, {@linkplain #setCookieHandler cookie handlers}, and {@linkplain
         * #setConnectTimeout timeouts}.
         * */
        return okHttpClient.clone();
    }
}
