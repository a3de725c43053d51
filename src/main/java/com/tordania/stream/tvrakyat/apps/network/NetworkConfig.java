/*
 * Holds the shared OkHttp settings: cache location and size, read and write timeouts, and a
 * User-Agent value. HEADERS is an interceptor that adds USER_AGENT only to requests that lack one.
 * createCache turns a folder name and byte limit into an OkHttp Cache under the app's cache
 * directory. Nothing here is instantiated; callers read the constants and fields directly.
 */
package com.tordania.stream.tvrakyat.apps.network;

import android.content.Context;

import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class NetworkConfig {
    static final String CACHE_DIRECTORY_NAME = "okhttp-cache";
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, which is computed in int and fits well below
     * Integer.MAX_VALUE before widening to long.
     */
    static final long CACHE_SIZE_IN_BYTE = 50 * 1024 * 1024;
    /**
     * Locale.ENGLISH keeps %d in ASCII digits on any device locale. The result is
     * "com.tordania.stream.tvrakyat.apps-Android/1.0.0(6)".
     */
    static final String USER_AGENT = String.format(Locale.ENGLISH, "%s-Android/%s(%d)", "com.tordania.stream.tvrakyat.apps", "1.0.0", 6);
    /**
     * TimeUnit returns a long; 30 s gives 30,000 ms and 60 s gives 60,000 ms, both narrowed to
     * int.
     */
    static final int READ_TIMEOUT_IN_MS = (int) TimeUnit.SECONDS.toMillis(30);
    static final int WRITE_TIMEOUT_IN_MS = (int) TimeUnit.SECONDS.toMillis(60);

    static final Interceptor HEADERS = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            final String USER_AGENT_STRING = "User-Agent";
            Response originalResponse;

            final String userAgent = chain.request().header(USER_AGENT_STRING);
            
            // A missing header comes back as null and counts as blank, so it gets USER_AGENT; a
            // non-blank value the caller set passes through unchanged.
            if (StringUtils.isBlank(userAgent)) {
                Request modificationRequest = chain.request().newBuilder().addHeader(USER_AGENT_STRING, USER_AGENT).build();
                originalResponse = chain.proceed(modificationRequest);
            } else {
                originalResponse = chain.proceed(chain.request());
            }

            return originalResponse;
        }
    };

    private NetworkConfig() {
        // no instance
    }

    public static Cache createCache(final Context context, final String cacheDirectoryName, final long sizeInByte) {
        // With the default name this resolves to a folder named okhttp-cache inside the directory
        // from getCacheDir().
        final File cacheDir = new File(context.getCacheDir(), cacheDirectoryName);
        return new Cache(cacheDir, sizeInByte);
    }
}
