package com.tordania.stream.tvrakyat.apps;

import android.content.Context;

/**
 * Finds the application's component from any context: an activity, a fragment's or a view's
 * context, a service or a job's context all lead to the same ApplicationApp.
 */
public final class Injector {

    private Injector() {
        // no instance
    }

    public static ApplicationComponent obtain(Context context) {
        return ((ApplicationApp) context.getApplicationContext()).getComponent();
    }
}
