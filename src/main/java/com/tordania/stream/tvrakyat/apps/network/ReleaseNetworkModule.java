/*
 * Supplies both named interceptor lists that NetworkModule asks for, and both are empty, so the
 * client gets only the interceptors NetworkModule adds itself.
 */
package com.tordania.stream.tvrakyat.apps.network;

import com.squareup.okhttp.Interceptor;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;
import java.util.List;

import javax.inject.Named;

@Module(
    includes = NetworkModule.class
)
public class ReleaseNetworkModule {

    @Provides
    @Named(NetworkModule.INTERCEPTORS)
    List<Interceptor> provideInterceptors() {
        return Collections.emptyList();
    }

    @Provides
    @Named(NetworkModule.NETWORK_INTERCEPTORS)
    List<Interceptor> provideNetworkInterceptors() {
        return Collections.emptyList();
    }

}
