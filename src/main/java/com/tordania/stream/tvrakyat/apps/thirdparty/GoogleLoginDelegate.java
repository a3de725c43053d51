/*
 * Runs GoogleLoginActivity for a result and turns that result into one CompleteListener callback.
 * The host activity must pass its onActivityResult calls to this delegate. Both start and
 * disconnect use the same request code, so a disconnect result also reaches the listener.
 */
package com.tordania.stream.tvrakyat.apps.thirdparty;

import android.app.Activity;
import android.content.Intent;

public class GoogleLoginDelegate {
    private final int requestCode;
    private final Activity activity;
    private CompleteListener listener;

    public GoogleLoginDelegate(int requestCode, Activity activity, CompleteListener listener) {
        this.requestCode = requestCode;
        this.activity = activity;
        this.listener = listener;
    }

    public void start() {
        activity.startActivityForResult(new Intent(activity, GoogleLoginActivity.class), requestCode);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        // Results for other request codes return false, so the host can route them elsewhere.
        if (requestCode == this.requestCode) {
            handleGoogleSignInResult(resultCode, data);
            handled = true;
        }
        return handled;
    }


    private void handleGoogleSignInResult(int resultCode, Intent data) {
        // Any result code other than RESULT_OK, including RESULT_CANCELED, sends four nulls to the
        // listener.
        boolean success = (resultCode == Activity.RESULT_OK);
        if (success) {
            // Each value comes from an intent extra by key, and a missing extra yields null; the
            // first argument is the access token, passed as the parameter named authCode.
            listener.onGoogleComplete(
                    data.getStringExtra("extra_access_token"),
                    data.getStringExtra("nama"),
                    data.getStringExtra("photo"),
                    data.getStringExtra("email")
            );
        } else {
            listener.onGoogleComplete(null,null,null,null);
        }
    }


    public void disconnect() {
        Intent intent = new Intent(activity, GoogleLoginActivity.class);
        intent.putExtra("extra_disconnect", true);
        activity.startActivityForResult(intent, requestCode);
    }

    public interface CompleteListener {
        void onGoogleComplete(String authCode, String name, String urlPhoto, String email);
    }

}
