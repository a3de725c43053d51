/*
 * Logs out by clearing the stored user and sending the app to VacancyLoginActivity in a fresh
 * task. logOutAccount acts only when AccountPreferences holds a user, and it always picks
 * EmailLogoutScenario. quitLogOut can also be called directly. Both paths set initLogout, which
 * nothing in this class resets.
 */
package com.tordania.stream.tvrakyat.apps.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UserData;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.ui.login.VacancyLoginActivity;

import javax.inject.Inject;

public class LogoutDelegate {

    public static final String FACEBOOK_PROV = "Facebook";
    public static final String EMAIL_PROV = "Email";
    public static final String GOOGLE_PROV = "Google";
    public static final String TWITTER_PROV = "Twitter";
    @Inject
    AccountPreferences accountPreferences;
    /**
     * Becomes true on any logout attempt, even one where no user is stored.
     */
    private boolean initLogout = false;
    private Activity activity;

    public LogoutDelegate(Activity activity) {
        // Injection runs first, so accountPreferences is set before any logout method can read it.
        Injector.obtain(activity).inject(this);
        this.activity = activity;
    }

    public boolean isInitLogout() {
        return initLogout;
    }

    public void logOutAccount() {
        initLogout = true;
        UserData info = accountPreferences.getUser();
        // With no stored user nothing is cleared and no screen opens, but initLogout is already
        // true.
        if (info != null) {
            // Every account is logged out through the e-mail scenario
            LogoutScenario logoutScenario = initLogoutScenario(EMAIL_PROV);
            logoutScenario.logout();
        }

    }

    private LogoutScenario initLogoutScenario(String identityProvider) {
        // An unknown name throws IllegalStateException; a null name would throw
        // NullPointerException from the String switch.
        switch (identityProvider) {
            case FACEBOOK_PROV:
                return new FacebookLogoutScenario();

            // GOOGLE_PROV falls through to TwitterLogoutScenario, which only calls quitLogOut.
            case GOOGLE_PROV:
            case TWITTER_PROV:
                return new TwitterLogoutScenario();

            case EMAIL_PROV:
                return new EmailLogoutScenario();
            default:
                throw new IllegalStateException("Invalid provider name");
        }
    }

    public void quitLogOut() {
        initLogout = true;
        accountPreferences.setUser(null);
        Intent intent = new Intent(activity, VacancyLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing back stack, so Back cannot return
        // to screens the user saw while logged in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public interface LogoutScenario {
        void logout();
    }

    public class FacebookLogoutScenario implements LogoutScenario {
        @Override
        public void logout() {
            new LogoutTask().execute();
        }

        /**
         * The background step does nothing; onPostExecute then runs on the main thread and calls
         * quitLogOut, which starts an activity.
         */
        public class LogoutTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                quitLogOut();
            }
        }
    }

    public class TwitterLogoutScenario implements LogoutScenario {

        @Override
        @TargetApi(21)
        public void logout() {
            quitLogOut();
        }
    }

    public class EmailLogoutScenario implements LogoutScenario {

        @Override
        public void logout() {
            quitLogOut();
        }
    }
}
