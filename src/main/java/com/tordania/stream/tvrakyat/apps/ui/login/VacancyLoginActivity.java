/*
 * Runs the email/password login screen, which also serves as a lost-password form and offers
 * Google sign-in. onCreate binds views, injects authService and accountPreferences, and goes
 * straight to MainActivity when a user is already stored. The mode field, toggled by the
 * lost-password button, decides whether the main button validates and calls logIn or lostPassword.
 * A successful email or Google login stores the returned user, queues a device-token update if an
 * FCM id exists, and replaces the task with MainActivity; failures hide the loading view and pass
 * the error to handleError.
 */
package com.tordania.stream.tvrakyat.apps.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UserData;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.LogInBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.LoginGoogleBody;
import com.tordania.stream.tvrakyat.apps.data.api.request.sport.LostBody;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.AuthenticateResponse;
import com.tordania.stream.tvrakyat.apps.data.api.response.sport.SuccessResponses;
import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vAuthenticationService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.fcm.FcmStorer;
import com.tordania.stream.tvrakyat.apps.fcm.UpdateDeviceTokenJob;
import com.tordania.stream.tvrakyat.apps.icehauler.JobManagerSingleton;
import com.tordania.stream.tvrakyat.apps.thirdparty.GoogleLoginDelegate;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivityWithToolbar;
import com.tordania.stream.tvrakyat.apps.ui.MainActivity;
import com.tordania.stream.tvrakyat.apps.ui.signup.VacancyRegisterActivity;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;
import com.tordania.stream.tvrakyat.apps.widget.HasBasicToolbar;
import com.tordania.stream.tvrakyat.apps.widget.LoadingView;
import com.tordania.stream.tvrakyat.apps.widget.ToolbarBasicView;
import com.tordania.stream.tvrakyat.apps.widget.VacancyFormInputView;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class VacancyLoginActivity extends BaseActivityWithToolbar implements HasBasicToolbar, GoogleLoginDelegate.CompleteListener {

    public static final String PAGE_TITLE = "Login";
    public static final String MODE_LOGIN = "mode_login";
    public static final String MODE_LOST_PASSWORD = "mode_lost_password";

    @Inject
    vAuthenticationService authService;
    @Inject
    AccountPreferences accountPreferences;


    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.email_input)
    VacancyFormInputView userEmail;
    @Bind(R.id.password_input)
    VacancyFormInputView userPassword;
    @Bind(R.id.lost_password_button)
    TextView lostPasswordButton;
    @Bind(R.id.login_button)
    TextView loginButton;
    @Bind(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Holds either MODE_LOGIN or MODE_LOST_PASSWORD; it starts as login, and only
     * onLostPasswordClick changes it.
     */
    String mode = MODE_LOGIN;

    @Override
    public String getPageTitle() {
        return PAGE_TITLE;
    }

    /**
     * Passed to GoogleLoginDelegate, whose onActivityResult decides whether a returning result
     * belongs to it.
     */
    private static final int REQUEST_GOOGLE = 2000;

    /**
     * Created in onCreate only on the path where no user is stored, which is the only path where
     * the activity stays open.
     */
    public GoogleLoginDelegate googleLoginDelegate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vacancy_activity_login);

        // Views must be bound before the toolbar calls below use them, and injection must run
        // before accountPreferences is read.
        ButterKnife.bind(this);

        Injector.obtain(this).inject(this);

        // A stored user means a session already exists, so the screen is skipped before the
        // toolbar and Google delegate are set up.
        if (accountPreferences.getUser() != null) {
            navigateToMainActivity();
        } else {


            googleLoginDelegate = new GoogleLoginDelegate(REQUEST_GOOGLE, this, this);

            setupToolbar(toolbar);
            toolbar.setHasToolbarCallback(this);
            toolbar.setTitleLabel(getPageTitle());
        }
    }

    /**
     * Restores the login labels and shows the password field again; the caller is responsible for
     * setting mode.
     */
    public void setViewModeLogin() {
        lostPasswordButton.setText(getString(R.string.forgotten_label));
        loginButton.setText(getString(R.string.login_button_label));
        userPassword.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the password input because a reset needs only the email; validateLostPassword never
     * reads the password.
     */
    public void setViewModeLostPassword() {
        lostPasswordButton.setText("Cancel");
        loginButton.setText(getString(R.string.reset_password_button));
        userPassword.setVisibility(View.GONE);
    }


    @OnClick(R.id.sign_up_button)
    public void onRegisterinClick() {
        Intent intent = new Intent(this, VacancyRegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.lost_password_button)
    public void onLostPasswordClick() {
        // Toggles between the two modes, updating the views and mode together so that
        // onLoginClick's branch matches what the user sees.
        if (!mode.equals(MODE_LOST_PASSWORD)) {
            setViewModeLostPassword();
            mode = MODE_LOST_PASSWORD;
        } else {
            setViewModeLogin();
            mode = MODE_LOGIN;
        }
    }

    @OnClick(R.id.login_button)
    public void onLoginClick() {

        // Any mode other than MODE_LOGIN sends a reset request instead of a login.
        if (mode.equals(MODE_LOGIN)) {
            validateLogin();
        } else {
            validateLostPassword();
        }
    }

    /**
     * Checks only the email, first for blank and then for format. It shows the first failing
     * message and focuses the field; only a valid email triggers the loading view and the
     * lostPassword call.
     */
    public void validateLostPassword() {
        if (StringUtils.isBlank(userEmail.getInputText())) {
            userEmail.showError("Email kosong.");
            userEmail.setFocusOnView();
        } else if (!StringUtils.isValidEmailAddress(userEmail.getInputText())) {
            userEmail.showError("Format email salah.");
            userEmail.setFocusOnView();

        } else {

            loadingView.show();
            // Both callbacks hide the loading view, so the spinner shown above ends with either
            // the alert or handleError.
            authService.lostPassword(new LostBody(userEmail.getInputText()), new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponses, Response response) {
                    loadingView.hide();
                    showAlert("Reset Password berhasil. Silahkan cek email anda.");
                }

                @Override
                public void failure(RetrofitError error) {
                    loadingView.hide();
                    handleError(error);
                }
            });
        }
    }

    /**
     * The checks run in order and stop at the first failure: blank email, bad email format, blank
     * password, and a password shorter than 6 characters. For example, a valid email with the
     * password abc12 (5 characters) fails only the last check, while abc123 passes and the request
     * is sent.
     */
    public void validateLogin() {
        if (StringUtils.isBlank(userEmail.getInputText())) {
            userEmail.showError("Email kosong.");
            userEmail.setFocusOnView();
        } else if (!StringUtils.isValidEmailAddress(userEmail.getInputText())) {
            userEmail.showError("Format email salah.");
            userEmail.setFocusOnView();
        } else if (StringUtils.isBlank(userPassword.getInputText())) {
            userPassword.showError("Password kosong.");
            userPassword.setFocusOnView();
        } else if (userPassword.getInputText().length() < 6) {
            userPassword.showError("Password minimal 6.");
            userPassword.setFocusOnView();
        } else {
            loadingView.show();
            authService.logIn(new LogInBody(userEmail.getInputText(), userPassword.getInputText()), new Callback<AuthenticateResponse>() {
                @Override
                public void success(AuthenticateResponse authenticateResponse, Response response) {
                    loadingView.hide();
                    // The user must be stored before registerFcmRegIdToOurServer runs, because
                    // that method reads it back and skips the job when it is null.
                    accountPreferences.setUser(authenticateResponse.value);
                    registerFcmRegIdToOurServer();
                    navigateToMainActivity();
                }

                @Override
                public void failure(RetrofitError error) {
                    loadingView.hide();
                    handleError(error);
                }
            });
        }
    }

    /**
     * With no saved FCM registration id there is nothing to send, so the method returns early.
     * Otherwise it queues an UpdateDeviceTokenJob on the shared job manager only if a user is
     * stored, and just logs if none is.
     */
    private void registerFcmRegIdToOurServer() {

        FcmStorer fcmStorer = new FcmStorer(this);

        String regId = fcmStorer.getRegistrationId();

        if (StringUtils.isBlank(regId)) {
            return;
        }

        UserData user = accountPreferences.getUser();
        if (user == null) {
            Timber.i("User has not logged yet, register later");
        } else {
            JobManagerSingleton.getInstance(this).addJobInBackground(new UpdateDeviceTokenJob());
        }
    }

    public void navigateToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK combined with CLEAR_TASK empties the task before MainActivity starts, so Back
        // cannot return to this login screen; finish() also ends this instance directly.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.sign_up_google_button)
    public void loginGooglePlus() {
        // The activity was passed as the delegate's CompleteListener, which is how a finished
        // sign-in reaches onGoogleComplete.
        googleLoginDelegate.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // let the Google login delegate consume its own result first
        if (googleLoginDelegate.onActivityResult(requestCode, resultCode, data))
            return;

        // Only results that the Google delegate did not consume reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onGoogleComplete(String accessToken, String nama, String avatar, String email) {
        // A blank accessToken counts as a failed Google sign-in, and no server call is made.
        // Otherwise the name, email and avatar are sent to loginGoogle.
        if (!StringUtils.isBlank(accessToken)) {
            Toast.makeText(VacancyLoginActivity.this, "Login Success", Toast.LENGTH_LONG).show();

            loadingView.show();
            // The success path mirrors email login: store the user, queue the FCM token update,
            // then go to MainActivity.
            authService.loginGoogle(new LoginGoogleBody(nama, email, avatar), new Callback<AuthenticateResponse>() {
                @Override
                public void success(AuthenticateResponse authenticateResponse, Response response) {
                    loadingView.hide();
                    accountPreferences.setUser(authenticateResponse.value);
                    registerFcmRegIdToOurServer();
                    navigateToMainActivity();

                }

                @Override
                public void failure(RetrofitError error) {
                    loadingView.hide();
                    handleError(error);
                }
            });
        } else {
            Toast.makeText(VacancyLoginActivity.this, "Login Not Success", Toast.LENGTH_LONG).show();
        }
    }
}
