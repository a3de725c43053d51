/*
 * Runs both sign-up flows against the stub server. Each opens a login screen and follows its
 * sign-up button to the register screen. It then fills the custom form views, taps submit and
 * waits for the register screen to finish, then logs in on the same login screen and checks the
 * user it stored in AccountPreferences. One test breaks the form's fields one at a time before the
 * server refuses a known email, and another feeds the photo picker an activity result carrying a
 * file URI. The last builds a RegisterBody by hand to count its multipart parts.
 */
package com.tordania.stream.tvrakyat.apps.ui.signup;

import static com.tordania.stream.tvrakyat.apps.StubServerRule.tap;
import static com.tordania.stream.tvrakyat.apps.StubServerRule.alertMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.StubServerRule;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UploadImageEntity;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UserData;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.RegisterBody;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.ui.login.DMCLoginActivity;
import com.tordania.stream.tvrakyat.apps.ui.login.VacancyLoginActivity;
import com.tordania.stream.tvrakyat.apps.utils.GsonUtils;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;

import net.yazeed44.imagepicker.util.PickerActivity;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SignUpJobsTest {

    @Rule public StubServerRule stub = new StubServerRule();


    /**
     * Text goes in through the form view's setInputText, one helper for every form input on both
     * register screens.
     */
    private static void type(Activity activity, int id, String text) {
        ((VacancyFormInputView) activity.findViewById(id)).setInputText(text);
    }

    /**
     * The error sits on the TextInputLayout with id input_layout inside each form view, and is
     * null while the field has none.
     */
    private static CharSequence error(Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id).findViewById(R.id.input_layout)).getError();
    }


    /** Follows the sign-up button of a login screen to the screen it opens. */
    private static <T extends Activity> T signUpFrom(Activity login, Class<T> screen) {
        tap(login.findViewById(R.id.sign_up_button));
        // The register screen is built from the intent the login screen recorded, so any extras
        // the login put on it reach the new screen.
        return Robolectric.buildActivity(screen, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Types the credentials on the login screen and returns the user it stores on its way to MainActivity. */
    private static UserData logIn(Activity login, String email, String password) throws Exception {
        type(login, R.id.email_input, email);
        type(login, R.id.password_input, password);
        tap(login.findViewById(R.id.login_button));
        // The login answers after an asynchronous request, so the screen finishing is the sign
        // that it succeeded.
        StubServerRule.await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The asserts check what the login stored, not the raw server reply.
        return new AccountPreferences(RuntimeEnvironment.getApplication(), new GsonUtils()).getUser();
    }

    /** The login screen as the splash opens it. */
    private static VacancyLoginActivity openLogin() {
        return Robolectric.buildActivity(VacancyLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VacancyLoginActivity.class)).setup().get();
    }

    private static void submit(VacancyRegisterActivity register, String email, String password, String nama, String telepon,
            String tempatLahir) {
        type(register, R.id.email_input, email);
        type(register, R.id.password_input, password);
        type(register, R.id.nama_input, nama);
        type(register, R.id.no_tlpn_input, telepon);
        // The birthplace is set through the activity's tempatLahirInput with setText, unlike the
        // form views above; submit only taps and does not wait.
        register.tempatLahirInput.setText(tempatLahir);
        tap(register.findViewById(R.id.daftar_button));
    }

    @Test
    public void registerKeepingTheShownBirthDateThenLogIn() throws Exception {
        VacancyLoginActivity login = openLogin();
        VacancyRegisterActivity register = signUpFrom(login, VacancyRegisterActivity.class);
        // The birth date field starts at today's date as yyyy-MM-dd, and the test leaves it, so
        // the stored tanggal_lahir must equal it.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, register.tanggal_lahir_input.getText().toString());
        // Branch and level are typed only here, since submit does not cover them.
        type(register, R.id.cabang_input, "Bandung Timur");
        type(register, R.id.tingkat_input, "Kecamatan");
        submit(register, "warga@tvrakyat.id", "wargabaru", "Warga Baru", "081299990000", "Garut");
        StubServerRule.await(register::isFinishing);
        assertEquals("Anda berhasil terdaftar.", ShadowToast.getTextOfLatestToast());

        // Logs in on the same login screen the sign-up started from.
        UserData user = logIn(login, "warga@tvrakyat.id", "wargabaru");
        assertEquals("Warga Baru", user.nama);
        assertEquals("Garut", user.tempat_lahir);
        assertEquals(today, user.tanggal_lahir);
        // No gender is ever chosen, yet the stored user has Laki-laki.
        assertEquals("Laki-laki", user.jenis_kelamin);
    }

    @Test
    public void registerFormChecksThenServerRefusesKnownEmail() throws Exception {
        // Location and accounts allowed already: storage read is still asked for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        VacancyRegisterActivity register = signUpFrom(openLogin(), VacancyRegisterActivity.class);
        // getLastRequestedPermission reads the request the screen made during setup.
        assertTrue(Arrays.asList(shadowOf(register).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        // Each submit breaks one field and keeps the rest valid, and that field's message is read
        // right away without waiting.
        submit(register, "", "wargabaru", "Warga", "0812", "Garut");
        assertEquals("Email kosong.", error(register, R.id.email_input));
        submit(register, "warga@", "wargabaru", "Warga", "0812", "Garut");
        assertEquals("Format email salah.", error(register, R.id.email_input));
        submit(register, "warga@tvrakyat.id", "", "Warga", "0812", "Garut");
        assertEquals("Password kosong.", error(register, R.id.password_input));
        // warga has 5 characters, one under the minimum.
        submit(register, "warga@tvrakyat.id", "warga", "Warga", "0812", "Garut");
        assertEquals("Password minimal 6.", error(register, R.id.password_input));
        submit(register, "warga@tvrakyat.id", "wargabaru", "", "0812", "Garut");
        assertEquals("Nama kosong.", error(register, R.id.nama_input));
        submit(register, "warga@tvrakyat.id", "wargabaru", "Warga", "", "Garut");
        assertEquals("Nomer telepon kosong.", error(register, R.id.no_tlpn_input));
        submit(register, "warga@tvrakyat.id", "wargabaru", "Warga", "0812", "");
        assertEquals("Tempat lahir kosong.", register.tempatLahirInput.getError());
        // No dialog appeared through all the field checks.
        assertNull(alertMessage());

        submit(register, "demo@tvrakyat.id", "wargabaru", "Warga", "0812", "Garut");
        StubServerRule.await(() -> "Email sudah terdaftar.".equals(alertMessage()));
        assertFalse(register.isFinishing());
    }

    @Test
    public void dmcRegisterNeedsPhotoFromPickerThenNewUserLogsIn() throws Exception {
        DMCLoginActivity login = Robolectric.buildActivity(DMCLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DMCLoginActivity.class)).setup().get();
        DMCRegisterActivity register = signUpFrom(login, DMCRegisterActivity.class);
        type(register, R.id.email_input, "foto@tvrakyat.id");
        type(register, R.id.password_input, "fotobaru");
        type(register, R.id.nama_input, "Warga Berfoto");
        type(register, R.id.no_tlpn_input, "081277770000");
        tap(register.findViewById(R.id.daftar_button));
        // Without a photo, submit shows its alert at once, with no wait.
        assertEquals("Gambar Tidak Boleh Kosong.", alertMessage());

        // The picker stand-in hands on to the system's picker; its answer comes back as the system
        // gives it: an activity result holding the picked image's URI.
        tap(register.profile);
        // Tapping the profile image starts PickerActivity, which in turn starts a content request
        // for a result.
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, shadowOf(register).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult systemPicker = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, systemPicker.intent.getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "kamera.png");
        // A real PNG from the test resources is copied into the cache directory so the returned
        // URI points to a readable file.
        FileUtils.writeByteArrayToFile(picked, IOUtils.toByteArray(getClass().getResourceAsStream("/stub-img/banner-1.png")));
        // receiveResult hands the picker its result as the system would; the picker then finishes
        // and the register screen's image gets a drawable.
        shadowOf(picker).receiveResult(systemPicker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(picker.isFinishing());
        assertNotNull(register.profile.getDrawable());

        tap(register.findViewById(R.id.daftar_button));
        // With the photo set, the same submit now succeeds and the screen finishes.
        StubServerRule.await(register::isFinishing);
        assertEquals("Anda berhasil terdaftar.", ShadowToast.getTextOfLatestToast());

        UserData user = logIn(login, "foto@tvrakyat.id", "fotobaru");
        assertEquals("Warga Berfoto", user.nama);
        HttpURLConnection photo = (HttpURLConnection) new URL(user.photo).openConnection();
        assertEquals(200, photo.getResponseCode());
        // The stored photo URL serves image/jpeg although a PNG was picked.
        assertEquals("image/jpeg", photo.getContentType());
    }

    @Test
    public void aProfilePhotoAlreadyOnTheServerIsNotSentAsAFile() {
        UploadImageEntity remote = new UploadImageEntity("1", "https://localhost/img/user-1.png", "user-1.png", "image/png");
        // With a remote image the multipart body has 5 parts, because the image is not added as a
        // file part.
        assertEquals(5, new RegisterBody("foto@tvrakyat.id", "fotobaru", "Warga Berfoto", "0812", "costumer",
                "", "", "", "", "", remote).getUploadMultipart().getPartCount());
    }
}
