/*
 * Builds Retrofit adapters and service interfaces for the graph, each from the shared OkHttpClient
 * plus an endpoint, a header interceptor and a log level. Qualifiers pick the pieces: unnamed
 * parts build the plain adapter, @Named(MULTIPART) ones the main-API adapter, and @Named(ONGKIR)
 * ones the adapter on Endpoint.ONGKIR. No provider here is scoped, so each injection of a service
 * builds a new adapter.
 */
package com.tordania.stream.tvrakyat.apps.data.api;

import com.tordania.stream.tvrakyat.apps.data.Endpoint;
import com.tordania.stream.tvrakyat.apps.data.api.service.DeviceService;
import com.tordania.stream.tvrakyat.apps.data.api.service.MapsService;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vAuthenticationService;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vOngkirService;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Three adapters over the shared client: plain (DeviceService), multipart (the main API
 * services) and Ongkir (shipping cost and maps, on the second endpoint). Named bindings tell the
 * multipart and Ongkir ones from the plain one.
 */
@Module
public class ApiModule {
    public static final String MULTIPART = "multipart";
    public static final String ONGKIR = "ongkir";

    @Provides RequestInterceptor provideHeaders() {
        return acceptJson();
    }

    /**
     * Sets no Content-Type: the multipart calls pass their own, which names the body's boundary.
     */
    @Provides @Named(MULTIPART) RequestInterceptor provideMultipartHeaders() {
        return acceptJson();
    }

    /**
     * Sends a form-encoded Content-Type and, unlike the other two interceptors, no Accept header.
     */
    @Provides @Named(ONGKIR) RequestInterceptor provideUrlEncodeHeaders() {
        return new RequestInterceptor() {
            @Override public void intercept(RequestFacade request) {
                request.addHeader("Content-Type", "application/x-www-form-urlencoded");
            }
        };
    }

    @Provides @Named(ONGKIR) Endpoint providesEndpoint() {
        return Endpoint.ONGKIR;
    }

    /**
     * The unnamed Endpoint and the LogLevel come from outside this module, which provides only the
     * Ongkir endpoint; the multipart adapter below uses that same unnamed endpoint.
     */
    @Provides RestAdapter provideRestAdapter(OkHttpClient client, Endpoint endpoint,
            RequestInterceptor headers, RestAdapter.LogLevel logLevel) {
        return buildAdapter(client, endpoint, headers, logLevel);
    }

    @Provides @Named(MULTIPART) RestAdapter provideMultipartRestAdapter(OkHttpClient client, Endpoint endpoint,
            @Named(MULTIPART) RequestInterceptor headers, RestAdapter.LogLevel logLevel) {
        return buildAdapter(client, endpoint, headers, logLevel);
    }

    /**
     * The only adapter built on the Ongkir endpoint, so vOngkirService and MapsService reach
     * Endpoint.ONGKIR's URL while the rest use the unnamed endpoint.
     */
    @Provides @Named(ONGKIR) RestAdapter provideOngkirRestAdapter(OkHttpClient client, @Named(ONGKIR) Endpoint endpoint,
            @Named(ONGKIR) RequestInterceptor headers, RestAdapter.LogLevel logLevel) {
        return buildAdapter(client, endpoint, headers, logLevel);
    }

    @Provides DeviceService providesDeviceService(RestAdapter restAdapter) {
        return restAdapter.create(DeviceService.class);
    }

    /**
     * Both main API services share the multipart adapter's Accept header and endpoint; the plain
     * adapter serves only DeviceService.
     */
    @Provides vSportService providesvVacancyService(@Named(MULTIPART) RestAdapter restAdapter) {
        return restAdapter.create(vSportService.class);
    }

    @Provides vAuthenticationService providesvAuthenticationService(@Named(MULTIPART) RestAdapter restAdapter) {
        return restAdapter.create(vAuthenticationService.class);
    }

    @Provides vOngkirService providesvOngkirService(@Named(ONGKIR) RestAdapter restAdapter) {
        return restAdapter.create(vOngkirService.class);
    }

    @Provides MapsService providesMapsService(@Named(ONGKIR) RestAdapter restAdapter) {
        return restAdapter.create(MapsService.class);
    }

    /**
     * Returns a new interceptor on each call, so the plain and multipart bindings never share an
     * instance even though they add the same header.
     */
    private static RequestInterceptor acceptJson() {
        return new RequestInterceptor() {
            @Override public void intercept(RequestFacade request) {
                request.addHeader("Accept", "application/json");
            }
        };
    }

    /**
     * Each call builds a separate RestAdapter wrapping the same client in a new OkClient, so the
     * adapters differ only in endpoint, headers and log level.
     */
    private static RestAdapter buildAdapter(OkHttpClient client, Endpoint endpoint,
            RequestInterceptor headers, RestAdapter.LogLevel logLevel) {
        return new RestAdapter.Builder()
                .setClient(new OkClient(client))
                .setEndpoint(endpoint)
                .setRequestInterceptor(headers)
                .setLogLevel(logLevel)
                .build();
    }
}
