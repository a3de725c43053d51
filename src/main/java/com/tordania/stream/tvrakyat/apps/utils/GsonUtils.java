/*
 * Holds one Gson instance; the @Singleton scope lets injection sites share a single GsonUtils.
 */
package com.tordania.stream.tvrakyat.apps.utils;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GsonUtils {

    private Gson gson = new Gson();

    @Inject
    public GsonUtils() {}

    public Gson getGson() {
        return gson;
    }
}
