/*
 * Robolectric tests for the login screen: email and password login, lost-password mode, and
 * sign-in through GoogleLoginActivity, all against the stub server. submit fills both inputs and
 * taps login; error reads a field's TextInputLayout error; storedUser reads the saved user back
 * from AccountPreferences; assertOpensMain waits for the screen to finish and checks that
 * MainActivity was started next. signInWithGoogle hands the two nested activity results along by
 * hand, because Robolectric does not run the activities that are started.
 */
package com.tordania.stream.tvrakyat.apps.ui.login;

import static com.tordania.stream.tvrakyat.apps.StubServerRule.tap;
import static com.tordania.stream.tvrakyat.apps.StubServerRule.alertMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.StubServerRule;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UserData;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.thirdparty.GoogleLoginActivity;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.utils.GsonUtils;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Rule public StubServerRule stub = new StubServerRule();

    /** The login screen as the splash opens it. */
    private static VacancyLoginActivity open() {
        // Built with an explicit intent to its own class, the way a launch from the splash would
        // build it.
        return Robolectric.buildActivity(VacancyLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VacancyLoginActivity.class)).setup().get();
    }


    /**
     * Both inputs are set even when one is hidden or empty. The checks run on the tap, so callers
     * read errors right after submit returns.
     */
    private static void submit(VacancyLoginActivity login, String email, String password) {
        login.userEmail.setInputText(email);
        login.userPassword.setInputText(password);
        tap(login.loginButton);
    }

    private static CharSequence error(VacancyFormInputView input) {
        // The form widget wraps a TextInputLayout with id input_layout; its error is null when the
        // field passed.
        return ((TextInputLayout) input.findViewById(R.id.input_layout)).getError();
    }


    private static UserData storedUser() {
        // A new AccountPreferences over the application context reads what login stored; null
        // means no user was saved.
        return new AccountPreferences(RuntimeEnvironment.getApplication(), new GsonUtils()).getUser();
    }

    private static void assertOpensMain(Activity activity) throws Exception {
        // The activity finishes only after the asynchronous login answer, so this is polled before
        // the next started activity is read.
        StubServerRule.await(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rightLoginStoresUserAndOpensMainThenStoredUserGoesStraightOn() throws Exception {
        VacancyLoginActivity login = open();
        submit(login, "demo@tvrakyat.id", "rahasia1");
        assertOpensMain(login);
        assertEquals("Pengguna Demo", storedUser().nama);

        // A second login screen opened while a user is stored goes on to the main screen without
        // any input.
        assertOpensMain(open());
    }

    @Test
    public void inputChecksThenServerRefusesWrongPassword() throws Exception {
        VacancyLoginActivity login = open();
        // The checks on the screen fire in order: empty email, a domain without a dot, empty
        // password, then a password under six characters ("rahas" has 5). None of them reaches the
        // server, so no alert is shown.
        submit(login, "", "rahasia1");
        assertEquals("Email kosong.", error(login.userEmail));
        submit(login, "demo@tvrakyat", "rahasia1");
        assertEquals("Format email salah.", error(login.userEmail));
        submit(login, "demo@tvrakyat.id", "");
        assertEquals("Password kosong.", error(login.userPassword));
        submit(login, "demo@tvrakyat.id", "rahas");
        assertEquals("Password minimal 6.", error(login.userPassword));
        assertNull(alertMessage());

        // "rahasi" has six characters and passes the length check, so it goes to the server, which
        // refuses it; nothing is stored and no screen opens.
        submit(login, "demo@tvrakyat.id", "rahasi");
        StubServerRule.await(() -> "Password salah.".equals(alertMessage()));
        assertNull(storedUser());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void lostPasswordModeSendsEmailAndShowsAlert() throws Exception {
        VacancyLoginActivity login = open();
        // Lost-password mode relabels the login button and hides the password field, so the empty
        // password that submit enters is not checked.
        tap(login.lostPasswordButton);
        assertEquals("Reset password", login.loginButton.getText().toString());
        assertEquals(View.GONE, login.userPassword.getVisibility());

        // An unknown email gets the not-registered alert from the server; the known email gets the
        // reset-done alert.
        submit(login, "orang@lain.id", "");
        StubServerRule.await(() -> "Email tidak terdaftar.".equals(alertMessage()));
        submit(login, "demo@tvrakyat.id", "");
        StubServerRule.await(() -> "Reset Password berhasil. Silahkan cek email anda.".equals(alertMessage()));
    }

    @Test
    public void googleSignInResultLogsInAndACancelledOneDoesNot() throws Exception {
        VacancyLoginActivity login = open();
        // Google's own sign-in screen is absent: its result is delivered to GoogleLoginActivity as
        // the service would deliver it, and GoogleLoginActivity's result then comes back to login.
        signInWithGoogle(login, Activity.RESULT_CANCELED, null);
        // A cancelled result gives a toast and leaves the login screen open.
        assertEquals("Login Not Success", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // The account as Google's service hands it back; zaa is the library's reader of its JSON form.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-7781\",\"email\":\"warga.baru@gmail.com\","
                + "\"displayName\":\"Warga Baru\",\"expirationTime\":" + (System.currentTimeMillis() / 1000 + 3600)
                + ",\"obfuscatedIdentifier\":\"g-7781\",\"grantedScopes\":[\"email\"]}");
        // expirationTime is in seconds: the current time plus 3600, one hour ahead. The account
        // travels under the googleSignInAccount extra.
        signInWithGoogle(login, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertOpensMain(login);
        // The email and display name from the account become the stored user.
        assertEquals("warga.baru@gmail.com", storedUser().Email);
        assertEquals("Warga Baru", storedUser().nama);
    }

    /**
     * Taps the button, takes login's for-result intent and builds GoogleLoginActivity from it.
     * That activity's own for-result start is answered with googleResult and googleData, and the
     * activity must then finish. Its result code and intent are given back to login under the
     * request login made, so login matches the answer to its request.
     */
    private static void signInWithGoogle(VacancyLoginActivity login, int googleResult, Intent googleData) {
        tap(login.findViewById(R.id.sign_up_google_button));
        ShadowActivity.IntentForResult toGoogleLogin = shadowOf(login).getNextStartedActivityForResult();
        GoogleLoginActivity google = Robolectric.buildActivity(GoogleLoginActivity.class, toGoogleLogin.intent).setup().get();
        ShadowActivity.IntentForResult toGoogle = shadowOf(google).getNextStartedActivityForResult();
        shadowOf(google).receiveResult(toGoogle.intent, googleResult, googleData);
        assertTrue(google.isFinishing());
        shadowOf(login).receiveResult(toGoogleLogin.intent, shadowOf(google).getResultCode(), shadowOf(google).getResultIntent());
    }
}
