/*
 * Checks that AccountPreferences keeps a stored user and config where a second instance on the
 * same application can read them back, and that clearing the user through one instance is seen by
 * the other. Each instance gets its own GsonUtils, so the values read back do not come from a
 * shared in-memory object.
 */
package com.tordania.stream.tvrakyat.apps.data.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.ConfigEntity;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UserData;
import com.tordania.stream.tvrakyat.apps.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AccountPreferencesTest {

    @Test
    public void storesUserAndConfigAndForgetsAClearedUser() {
        Application app = RuntimeEnvironment.getApplication();
        AccountPreferences preferences = new AccountPreferences(app, new GsonUtils());
        // A fresh Robolectric application starts with nothing stored, so getUser returns null
        // before the first setUser.
        assertNull(preferences.getUser());

        preferences.setUser(new UserData(7, "a@b.id", "Ani", "0812", "user", "p.png", "1", "0", null, null, null, "2000-01-01", "P"));
        // ConfigInfo is an inner class, so this outer ConfigEntity is needed only to create it
        // with config.new; the entity actually stored is the one built on the next line.
        ConfigEntity config = new ConfigEntity(null, Collections.<ConfigEntity.BannerInfo>emptyList());
        preferences.setConfig(new ConfigEntity(config.new ConfigInfo("s.png", "Welcome", null, null, true, "#FF0000", 3), null));

        // A second instance reads the same file, as the app's singleton does after a restart.
        AccountPreferences reread = new AccountPreferences(app, new GsonUtils());
        assertEquals(7, reread.getUser().id_user);
        assertEquals("Ani", reread.getUser().nama);
        assertEquals("Welcome", reread.getConfig().config.text_splash);
        assertEquals(3, reread.getConfig().config.id_city);

        // The user is cleared through reread but checked through the first instance, so the
        // assertion holds only if the first instance reads stored data rather than a copy it kept.
        reread.setUser(null);
        assertNull(preferences.getUser());
    }
}
