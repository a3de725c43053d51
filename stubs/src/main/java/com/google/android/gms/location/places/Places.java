// Stands in for the Places API's entry point (com.google.android.gms.location.places.Places):
// GEO_DATA_API for GoogleApiClient.Builder.addApi, built on play-services-base's own client class
// so that connecting goes the usual way (and fails where Google Play services is absent), and
// GeoDataApi for the lookups.
package com.google.android.gms.location.places;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class Places {

    private static final Api.ClientKey<GeoDataClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = new Api<>("Places.GEO_DATA_API",
            new Api.AbstractClientBuilder<GeoDataClient, Api.ApiOptions.NoOptions>() {
                @Override
                public GeoDataClient buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
                        GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new GeoDataClient(context, looper, settings, callbacks, failedListener);
                }
            }, CLIENT_KEY);

    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {}

    /** The connection to Google Play services' place service; no service here ever answers it. */
    private static final class GeoDataClient extends GmsClient<IInterface> {

        private static final int SERVICE_ID = 0;
        private static final String SERVICE_NAME = "com.google.android.gms.location.places.GeoDataApi";

        GeoDataClient(Context context, Looper looper, ClientSettings settings,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
            super(context, looper, SERVICE_ID, settings, callbacks, failedListener);
        }

        @Override
        protected String getStartServiceAction() {
            return SERVICE_NAME;
        }

        @Override
        protected String getServiceDescriptor() {
            return SERVICE_NAME;
        }

        @Override
        protected IInterface createServiceInterface(final IBinder binder) {
            return new IInterface() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
