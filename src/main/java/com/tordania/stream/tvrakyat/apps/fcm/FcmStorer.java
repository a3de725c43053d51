/*
 * Keeps the push registration token in its own private "fcm" preferences file.
 * AccountPreferences.clear empties only "settings", so it does not remove this token.
 */
package com.tordania.stream.tvrakyat.apps.fcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public final class FcmStorer {

    private static final String SHARED_PREFERENCES_NAME = "fcm";

    public static final String KEY_REGISTRATION_ID = "registration_id";

    private final SharedPreferences sharedPreferences;

    public FcmStorer(Context context) {
        this.sharedPreferences = context.getSharedPreferences(
                SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** Store the GCM id in persistent storage. */
    public void saveRegistrationId(@NonNull String gcmRegistrationId) {
        // save the registration id
        sharedPreferences.edit().putString(KEY_REGISTRATION_ID, gcmRegistrationId).apply();
    }

    /** Get the gcm id stored in persistent storage. */
    @NonNull
    public String getRegistrationId() {

        // The empty-string default keeps the result non-null before any token has been saved. That
        // empty value is passed on as is to callers such as UpdateDeviceTokenJob.
        String registrationId = sharedPreferences.getString(KEY_REGISTRATION_ID, "");

        return registrationId;
    }
}
