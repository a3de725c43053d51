/*
 * Checks the splash screen against the stub server. The first test waits for the fetched config to
 * fill the title and banners and checks the config stored in AccountPreferences. It then follows a
 * banner tap to a VIEW intent for a page on the stub and waits for the login screen to start. The
 * second stops the server, waits for the error toast, and restarts the server on the same port to
 * see the splash try again.
 */
package com.tordania.stream.tvrakyat.apps.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.tordania.stream.tvrakyat.apps.StubServerRule;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.ConfigEntity;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.ui.login.VacancyLoginActivity;
import com.tordania.stream.tvrakyat.apps.utils.GsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Rule public StubServerRule stub = new StubServerRule();

    private SplashNewActivity launch() {
        return Robolectric.buildActivity(SplashNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashNewActivity.class)).setup().get();
    }

    @Test
    public void splashShowsAndStoresConfigThenOpensLogin() throws Exception {
        SplashNewActivity splash = launch();
        // The title comes from the asynchronous config request, so it is polled.
        StubServerRule.await(() -> "TV Rakyat - Suara Warga".equals(splash.titleApp.getText().toString()));
        assertEquals(View.VISIBLE, splash.banner1.getVisibility());
        assertEquals(View.VISIBLE, splash.banner2.getVisibility());
        ConfigEntity stored = new AccountPreferences(RuntimeEnvironment.getApplication(), new GsonUtils()).getConfig();
        assertEquals("TV Rakyat - Suara Warga", stored.config.text_splash);
        assertEquals(2, stored.baner.size());

        splash.banner2.performClick();
        // Idling runs the work the click posted, so the banner intent is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent banner = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, banner.getAction());
        assertEquals(stub.server.url() + "/page/acara-pekan-ini", banner.getDataString());

        // The splash image loads, then a thread of its own waits 3 s, opens the login screen and finishes.
        StubServerRule.await(splash::isFinishing);
        // The banner intent was already taken from the queue above, so this one belongs to the
        // login screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(VacancyLoginActivity.class.getName(), next.getComponent().getClassName());
        VacancyLoginActivity login = Robolectric.buildActivity(VacancyLoginActivity.class, next).setup().get();
        assertFalse(login.isFinishing());
    }

    @Test
    public void unreachableServerShowsToastAndIsTriedAgain() throws Exception {
        // The port is kept so the restarted server answers at the URL the splash already uses.
        int port = stub.server.port();
        stub.server.stop();
        SplashNewActivity splash = launch();
        StubServerRule.await(() -> "Internet Connection Error".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        stub.server = StubServer.start(port);
        // The title appears only once a later attempt reaches the restarted server.
        StubServerRule.await(() -> "TV Rakyat - Suara Warga".equals(splash.titleApp.getText().toString()));
    }
}
