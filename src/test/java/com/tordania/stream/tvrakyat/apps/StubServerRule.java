package com.tordania.stream.tvrakyat.apps;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UserData;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.utils.GsonUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Test helper: a fresh stub server for each test, with the app's endpoint settings pointing at it,
 * and waiting for the app's network replies, which arrive from real threads on the main looper.
 */
public class StubServerRule extends ExternalResource {

    public StubServer server;

    @Override protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty("tvrakyat.api.url", server.url());
        System.setProperty("tvrakyat.ongkir.url", server.url());
    }

    @Override protected void after() {
        server.stop();
        // Lets ButterKnife's one-tap guard, shared by the whole run, clear before the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores the seeded demo user (id 1) the way a login does. */
    public UserData signInDemoUser() {
        UserData user = new UserData(1, "demo@tvrakyat.id", "Pengguna Demo", "081200000001", "costumer",
                server.url() + "/img/user-1.png", "1", "0", "", "", "Bandung", "1990-04-12", "Laki-laki");
        new AccountPreferences(RuntimeEnvironment.getApplication(), new GsonUtils()).setUser(user);
        return user;
    }

    /**
     * Runs the main looper along with real time until the condition holds (10 s at most). A failed
     * assertion inside the condition counts as not yet, e.g. while a list reloads its rows.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        AssertionError last = null;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                if (Boolean.TRUE.equals(condition.call())) return;
            } catch (AssertionError e) {
                last = e;
            }
            Thread.sleep(20);
        }
        if (last != null) throw last;
        fail("condition not met in 10 s");
    }

    /** A tap; the looper then runs, as between a user's taps (ButterKnife ignores a second tap within one turn). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the alert dialog showing on top (BaseActivity.showAlert), or null. */
    public static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Runs the main looper along with real time for the given milliseconds. */
    public static void settle(long millis) throws Exception {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
