/*
 * Drives push handling and the registration-token path against the stub server. The first test
 * hands FcmMessagingService remote messages directly and inspects the notifications Robolectric
 * records, then fires the notification's content intent. The second stores a token, logs in
 * through the real login screen, and then polls the stub server's device list until the token
 * shows up with the expected device fields.
 */
package com.tordania.stream.tvrakyat.apps.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.StubServerRule;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.ui.login.VacancyLoginActivity;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;

import org.apache.commons.io.IOUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PushAndTokenJobsTest {

    /**
     * Starts a fresh stub server before each test, points the app's API URL properties at it, and
     * stops it afterwards.
     */
    @Rule public StubServerRule stub = new StubServerRule();

    @Test
    public void dataMessageBecomesNotificationThatOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();

        // A message whose data bundle is empty must produce no notification; only the next
        // message, which has a "message" key, does.
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        Bundle data = new Bundle();
        data.putString("message", "Siaran langsung dimulai");
        service.onMessageReceived(new RemoteMessage(data));
        // Exactly one notification after both calls shows that the empty message added nothing.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Siaran langsung dimulai", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending the PendingIntent makes Robolectric record the activity it starts, which the
        // next line reads back.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void storedTokenIsSentAfterLoginAndServerHoldsTheDevice() throws Exception {
        // FcmInstanceIDService.onTokenRefresh takes the token from Google's service (absent here)
        // and stores it so; from here on the app's own code carries it.
        Application app = RuntimeEnvironment.getApplication();
        // The token is saved before the login screen is built, so the login flow finds it already
        // stored.
        new FcmStorer(app).saveRegistrationId("token-perangkat-1");

        VacancyLoginActivity login = Robolectric.buildActivity(VacancyLoginActivity.class,
                new Intent(app, VacancyLoginActivity.class)).setup().get();
        ((VacancyFormInputView) login.findViewById(R.id.email_input)).setInputText("demo@tvrakyat.id");
        ((VacancyFormInputView) login.findViewById(R.id.password_input)).setInputText("rahasia1");
        // performClick alone does not run the looper, so the following idle runs the posted work,
        // and await then polls until the login screen finishes after the server's reply reaches
        // the main looper.
        login.findViewById(R.id.login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StubServerRule.await(login::isFinishing);

        JsonArray[] devices = new JsonArray[1];
        // The device record can reach the server after the login screen has finished, so the list
        // is fetched repeatedly; the one-element array lets the lambda pass the last fetched list
        // out to the assertions.
        StubServerRule.await(() -> (devices[0] = devices(1)).size() > 0);
        JsonObject device = devices[0].get(0).getAsJsonObject();
        assertEquals("token-perangkat-1", device.get("gcm_id").getAsString());
        assertEquals("android", device.get("device").getAsString());
        // The app's own User-Agent reaches the server, not OkHttp's default one.
        assertEquals("com.tordania.stream.tvrakyat.apps-Android/1.0.0(6)", device.get("agent").getAsString());
    }

    /**
     * Reads a user's devices straight from the stub server over HTTP, outside the app, and returns
     * the "value" array of the JSON reply; the test passes 1, the id of the seeded demo user.
     */
    private JsonArray devices(int user) throws Exception {
        String json = IOUtils.toString(new URL(stub.server.url() + "/api/user/device/" + user), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("value");
    }
}
