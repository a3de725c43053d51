/*
 * Dagger module that hands the graph the Application passed to its constructor, and an
 * AppLifecycleListener.
 */
package com.tordania.stream.tvrakyat.apps;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Application providesApplication() {
        return application;
    }

    /**
     * Unscoped, so every request builds a new listener.
     */
    @Provides
    AppLifecycleListener provideApplicationLifecycleListener() {
        return new AppLifecycleListener();
    }
}
