/*
 * Sets up LitePal and the Dagger graph when the process starts, then registers the injected
 * listener for all activities.
 */
package com.tordania.stream.tvrakyat.apps;

import android.app.Application;

import com.squareup.okhttp.OkHttpClient;

import javax.inject.Inject;

import org.litepal.LitePal;

/**
 * The manifest's application. It builds the component that Injector hands out.
 */
public class ApplicationApp extends Application {

    @Inject AppLifecycleListener appLifecycleListener;
    @Inject OkHttpClient okHttpClient;

    private ApplicationComponent component;

    @Override public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);

        component = DaggerApplicationComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // Must come before the registration below, which reads the listener field this call fills.
        component.inject(this);

        registerActivityLifecycleCallbacks(appLifecycleListener);
    }

    /**
     * Null until onCreate has run.
     */
    ApplicationComponent getComponent() {
        return component;
    }
}
