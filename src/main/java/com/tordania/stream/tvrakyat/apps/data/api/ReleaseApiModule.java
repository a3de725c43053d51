/*
 * Release-build Dagger module that also pulls in ApiModule's bindings, and supplies the production
 * Endpoint and a RestAdapter log level of NONE.
 */
package com.tordania.stream.tvrakyat.apps.data.api;

import com.tordania.stream.tvrakyat.apps.data.Endpoint;

import dagger.Provides;

import retrofit.RestAdapter;

@dagger.Module(includes = ApiModule.class)
public class ReleaseApiModule {
    @Provides Endpoint providesEndpoint() {
        return Endpoint.PRODUCTION;
    }
    
    @Provides RestAdapter.LogLevel provideLogLevel() {
        return RestAdapter.LogLevel.NONE;
    }
}
