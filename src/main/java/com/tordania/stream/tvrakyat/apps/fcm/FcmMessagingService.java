/*
 * Receives Firebase Cloud Messaging pushes and turns the "message" entry of a data payload into a
 * system notification that opens MainActivity. onCreate injects AccountPreferences before any
 * message callback. Its shared preferences file holds a running notification id counter.
 */
package com.tordania.stream.tvrakyat.apps.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

public class FcmMessagingService extends FirebaseMessagingService {

    /**
     * Not private, so the generated members injector can assign it directly.
     */
    @Inject AccountPreferences accountPreferences;

    private NotificationManager notificationManager;

    @Override public void onCreate() {
        super.onCreate();

        // Must come after super.onCreate and before message handling, because getNotifId reads
        // accountPreferences.
        Injector.obtain(this).inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Only data payloads produce a notification here. A payload without a "message" key passes
        // null as the text.
        if (remoteMessage.getData().size() > 0) {
            sendNotification(remoteMessage.getData().get("message"));
        }

        if (remoteMessage.getNotification() != null) {

        }
    }

    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity to the front and finishes the activities above
        // it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // ONE_SHOT lets the pending intent fire once. Request code 0 gives every notification from
        // this method the same pending intent identity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("SendBird")
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 replaces any earlier notification posted here, so only the latest message
        // is shown.
        notificationManager.notify(0, notificationBuilder.build());
    }

    private void handlePushNotifResult(RemoteMessage remoteMessage) {

        String json = remoteMessage.getData().get("message");

    }

    private void sendBroadcastToActivity() {

        // A local broadcast reaches only receivers in this app that are registered for this action
        // string.
        Intent intent = new Intent("com.tordania.stream.tvrakyat.apps.RECEIVE_ALERT");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    /**
     * Base builder with the app name as title, the default sound and auto-cancel. Callers add the
     * text and the tap intent.
     */
    private NotificationCompat.Builder getBuilder() {

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        return new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setSound(uri)
                .setContentTitle(getString(R.string.app_name));

    }

    private int getNotifId() {

        SharedPreferences sharedPref = accountPreferences.getSharedPreferences();
        // Reads the last id, which defaults to 0, and adds one: the first call returns 1, the next
        // 2. apply updates memory at once, so back-to-back calls still get distinct ids.
        int lastId = sharedPref.getInt(AccountPreferences.KEY_LAST_NOTIFICATION_ID, 0) + 1;
        sharedPref.edit().putInt(AccountPreferences.KEY_LAST_NOTIFICATION_ID, lastId).apply();

        return lastId;
    }

}
