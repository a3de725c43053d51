/*
 * Defines a persistent background job that needs a network connection and has priority 1. Its
 * accountPreferences field is filled by the job manager's injector before the job runs. Its retry
 * policy cancels on network failures and on serialization failures, and otherwise retries with
 * exponential backoff.
 */
package com.tordania.stream.tvrakyat.apps.icehauler.refrigerator;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.network.RestError;

import java.io.NotSerializableException;

import javax.inject.Inject;

import retrofit.RetrofitError;

import timber.log.Timber;

/**
 * Task for fetching master .
 */
public final class SyncMasterJob extends Job {

  private static final int PRIORITY = 1;

  /**
   * Persisted jobs survive process restarts, and the queue holds them until it sees a network
   * connection.
   */
  private static final Params PARAMS = new Params(PRIORITY).requireNetwork().persist();

  @Inject AccountPreferences accountPreferences;

  public SyncMasterJob() {
    super(PARAMS);
  }

  @Override public void onAdded() {

  }

  @Override public void onRun() throws Throwable {
  }

  @Override protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    Timber.i("Fetch master job cancelled.");
  }

  /**
   * The policy depends on the throwable. A RetrofitError of kind NETWORK cancels. Any other
   * RetrofitError logs the server's RestError message, if the body parses into one, and backs off.
   * NotSerializableException cancels, and everything else backs off.
   */
  @Override protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable,
      int runCount, int maxRunCount) {
    RetryConstraint retryConstraint;
    Timber.w("Retry fetching master, caused by: %s.", throwable.getMessage());
    if (throwable instanceof RetrofitError) {
      RetrofitError error = (RetrofitError) throwable;
      if (error.getKind() == RetrofitError.Kind.NETWORK) {
        Timber.e("Time out");
        retryConstraint = RetryConstraint.CANCEL;
      } else {
        // The null check skips logging when no RestError is obtained from the response body.
        RestError restError = (RestError) error.getBodyAs(RestError.class);
        if (restError != null) {
          Timber.e(restError.message);
        }
        retryConstraint = RetryConstraint.createExponentialBackoff(runCount, maxRunCount);
      }
    } else if (throwable instanceof NotSerializableException) {
      Timber.e("Serialize Error");
      retryConstraint = RetryConstraint.CANCEL;
    } else {
      retryConstraint = RetryConstraint.createExponentialBackoff(runCount, maxRunCount);
    }

    return retryConstraint;
  }
}
