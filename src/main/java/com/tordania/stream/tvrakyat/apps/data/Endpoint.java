package com.tordania.stream.tvrakyat.apps.data;

/**
 * The two servers the app talks to: PRODUCTION for the main API, ONGKIR for shipping costs and
 * reverse geocoding. Each URL is read from its system property on every request, and defaults to
 * this machine.
 */
public enum Endpoint implements retrofit.Endpoint {
    PRODUCTION("tvrakyat.api.url"),
    ONGKIR("tvrakyat.ongkir.url");

    private static final String DEFAULT_URL = "http://localhost:8080";

    private final String property;

    Endpoint(String property) {
        this.property = property;
    }

    @Override public String getUrl() {
        return System.getProperty(property, DEFAULT_URL);
    }

    @Override public String getName() {
        return name();
    }
}
