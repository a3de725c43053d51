package com.tordania.stream.tvrakyat.apps.ui;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.tordania.stream.tvrakyat.apps.network.RestError;
import com.tordania.stream.tvrakyat.apps.utils.StringUtils;

import retrofit.RetrofitError;

import timber.log.Timber;

/**
 * Base of the app's screens: one alert dialog for messages and one way to report a failed call.
 */
public class BaseActivity extends AppCompatActivity {

    public void showAlert(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shows the server's message when the reply carries a RestError body, else a connection
     * message (no reply at all, or a body of another shape).
     */
    public void handleError(RetrofitError error) {
        RestError restError = null;
        try {
            restError = (RestError) error.getBodyAs(RestError.class);
        } catch (RuntimeException e) {
            Timber.w(e, "Error body is not a RestError");
        }
        if (restError != null && !StringUtils.isBlank(restError.message)) {
            showAlert(restError.message);
        } else {
            showAlert("Please Check your Connection");
        }
    }
}
