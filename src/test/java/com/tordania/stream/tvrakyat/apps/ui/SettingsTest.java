/*
 * Covers the settings drawer of MainActivity, reached through MainScreenTest.openMain. next builds
 * each started screen from the intent the app actually sent. The password test changes the
 * password on the stub server, logs out, and then checks that the old password is refused and the
 * new one accepted at the next login. Field checks are read from each input's TextInputLayout
 * error, and server answers from the alert dialog.
 */
package com.tordania.stream.tvrakyat.apps.ui;

import static com.tordania.stream.tvrakyat.apps.StubServerRule.alertMessage;
import static com.tordania.stream.tvrakyat.apps.StubServerRule.await;
import static com.tordania.stream.tvrakyat.apps.ui.MainScreenTest.openMain;
import static com.tordania.stream.tvrakyat.apps.StubServerRule.tap;
import static com.tordania.stream.tvrakyat.apps.ui.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TextInputLayout;
import android.widget.ImageView;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.StubServerRule;
import com.tordania.stream.tvrakyat.apps.adapter.VideoAdapter;
import com.tordania.stream.tvrakyat.apps.ui.login.VacancyLoginActivity;
import com.tordania.stream.tvrakyat.apps.ui.settings.ChnagePasswordActivity;
import com.tordania.stream.tvrakyat.apps.ui.video.VideoListActivity;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings drawer of the main screen: profile, password change, video on demand, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule public StubServerRule stub = new StubServerRule();

    /** The screen the last tap on this activity started, built from the app's own intent. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call
        // consumes one started screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String error(VacancyFormInputView field) {
        // The error is read from the TextInputLayout with id input_layout inside the custom field;
        // null means no error is shown.
        CharSequence error = ((TextInputLayout) field.findViewById(R.id.input_layout)).getError();
        return error == null ? null : error.toString();
    }


    @Test
    public void drawerShowsProfileNameAndPhoto() throws Exception {
        MainActivity main = openMain(stub);
        // Asserted without waiting, so the name must already be set when openMain's setup
        // finishes.
        assertEquals("Pengguna Demo", text(main, R.id.profile_user_name));
        ImageView photo = main.findViewById(R.id.profile_picture);
        // Picasso shows the placeholder until the server's image has loaded.
        await(() -> photo.getDrawable() instanceof BitmapDrawable
                && shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.user_placeholder);
    }

    @Test
    public void changePasswordChecksThenNewPasswordWorksAtNextLogin() throws Exception {
        MainActivity main = openMain(stub);
        tap(main.findViewById(R.id.profile_view));
        ChnagePasswordActivity screen = next(main, ChnagePasswordActivity.class);
        VacancyFormInputView fresh = screen.findViewById(R.id.new_password);
        VacancyFormInputView confirm = screen.findViewById(R.id.confirm_password);

        // The checks run in order, each shown on its field: an empty new password, then an empty
        // confirmation, then a mismatch.
        tap(screen.findViewById(R.id.save_button));
        assertEquals("Field not be empty.", error(fresh));
        fresh.setInputText("rahasia2");
        tap(screen.findViewById(R.id.save_button));
        assertEquals("Field not be empty.", error(confirm));
        confirm.setInputText("rahasia3");
        tap(screen.findViewById(R.id.save_button));
        assertEquals("Confirmation password not match", error(confirm));
        fresh.setInputText("abc");
        confirm.setInputText("abc");
        // The pair "abc" passes the field checks; its rejection arrives later as an alert, hence
        // the await.
        tap(screen.findViewById(R.id.save_button));
        await(() -> "Password minimal 6 karakter.".equals(alertMessage()));
        // Dismissed so that alertMessage does not keep returning this message while the next one
        // is awaited.
        ShadowDialog.getLatestDialog().dismiss();

        fresh.setInputText("rahasia2");
        confirm.setInputText("rahasia2");
        tap(screen.findViewById(R.id.save_button));
        await(() -> "Password berhasil di update.".equals(alertMessage()));
        // A successful change clears the new-password field.
        assertEquals("", fresh.getInputText());
        ShadowDialog.getLatestDialog().dismiss();

        // Logout is tapped on main, which still exists under the password screen.
        tap(main.findViewById(R.id.logout_button));
        VacancyLoginActivity login = next(main, VacancyLoginActivity.class);
        VacancyFormInputView email = login.findViewById(R.id.email_input);
        VacancyFormInputView password = login.findViewById(R.id.password_input);
        email.setInputText("demo@tvrakyat.id");
        password.setInputText("rahasia1");
        tap(login.findViewById(R.id.login_button));
        // After the change, the old password is refused with an alert.
        await(() -> "Password salah.".equals(alertMessage()));
        ShadowDialog.getLatestDialog().dismiss();
        password.setInputText("rahasia2");
        tap(login.findViewById(R.id.login_button));
        // peekNextStartedActivity leaves the intent in place, so next can still consume it on the
        // following line.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
    }

    @Test
    public void videoOnDemandOpensVideoList() throws Exception {
        MainActivity main = openMain(stub);
        tap(main.findViewById(R.id.video_on_demmand_button));
        VideoListActivity videos = next(main, VideoListActivity.class);
        UltimateRecyclerView list = videos.findViewById(R.id.ultimate_recycler_view);
        // The video list shows ten items once the stub's reply has loaded.
        await(() -> ((VideoAdapter) list.getAdapter()).getAdapterItemCount() == 10);
    }

    @Test
    public void logoutClearsUserAndReturnsToLoginWithBackStackCleared() throws Exception {
        MainActivity main = openMain(stub);
        tap(main.findViewById(R.id.logout_button));
        Intent intent = shadowOf(main).peekNextStartedActivity();
        // Masking with both flags and comparing with both requires each to be set; for example, an
        // intent with only NEW_TASK masks to NEW_TASK, which is not equal to cleared.
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(cleared, intent.getFlags() & cleared);
        VacancyLoginActivity login = next(main, VacancyLoginActivity.class);
        // With no stored user the login screen stays instead of handing over to the main screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
