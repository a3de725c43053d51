package com.tordania.stream.tvrakyat.apps.fcm;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.icehauler.JobManagerSingleton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Keeps the push token: stores every new one, and sends it at once when a user is logged in
 * (otherwise login sends it).
 */
public class FcmInstanceIDService extends FirebaseInstanceIdService {

    @Inject AccountPreferences accountPreferences;

    @Override public void onCreate() {
        super.onCreate();

        Injector.obtain(this).inject(this);
    }

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        Timber.i("Device token refreshed.");

        new FcmStorer(this).saveRegistrationId(token);

        if (accountPreferences.getUser() != null) {
            JobManagerSingleton.getInstance(this).addJobInBackground(new UpdateDeviceTokenJob());
        }
    }
}
