/*
 * Runs Google sign-in for one caller. onCreate builds a client that also requests the email, then
 * either signs out and finishes at once, or starts the sign-in screen. onActivityResult reads the
 * signed-in account from that screen's reply. It then ends the activity with its result, so each
 * launch yields exactly one result.
 */
package com.tordania.stream.tvrakyat.apps.thirdparty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

import timber.log.Timber;

/**
 * Runs Google sign-in for GoogleLoginDelegate and finishes with RESULT_OK and the account's
 * extras, or RESULT_CANCELED. With "extra_disconnect" it signs out instead.
 */
public class GoogleLoginActivity extends AppCompatActivity {

    /**
     * Lets onActivityResult pick out the reply to its own sign-in request.
     */
    private static final int REQUEST_SIGN_IN = 1;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        GoogleSignInClient client = GoogleSignIn.getClient(this, options);

        // Sign-out does not wait for the client to finish; the caller gets RESULT_CANCELED at
        // once.
        if (getIntent().getBooleanExtra("extra_disconnect", false)) {
            client.signOut();
            setResult(RESULT_CANCELED);
            finish();
        } else {
            // The result arrives in onActivityResult under REQUEST_SIGN_IN.
            startActivityForResult(client.getSignInIntent(), REQUEST_SIGN_IN);
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies to any other request are ignored, and the activity stays open for them.
        if (requestCode != REQUEST_SIGN_IN) {
            return;
        }

        try {
            // getResult throws ApiException when sign-in failed or was cancelled, so a normal
            // return here means an account is present.
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            // The account id marks a successful sign-in; the server needs only name, email and photo.
            Intent result = new Intent()
                    .putExtra("extra_access_token", account.getId())
                    .putExtra("nama", account.getDisplayName())
                    .putExtra("photo", account.getPhotoUrl() == null ? null : account.getPhotoUrl().toString())
                    .putExtra("email", account.getEmail());
            setResult(RESULT_OK, result);
        } catch (ApiException e) {
            // Only the status code is logged; the caller just sees RESULT_CANCELED.
            Timber.w("Google sign-in failed, status %d", e.getStatusCode());
            setResult(RESULT_CANCELED);
        }
        // Runs after either branch, so the caller always receives the result set above.
        finish();
    }
}
