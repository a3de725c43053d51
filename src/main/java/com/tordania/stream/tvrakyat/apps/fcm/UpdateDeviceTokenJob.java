/*
 * Background job that sends the saved push token and the logged-in user's id to the device
 * registration service. It is persisted and needs network, so the queue keeps it across restarts
 * and runs it only when a connection is available. Its fields must be injected before onRun. With
 * no saved user it finishes without a call. On failure, Retrofit network errors and serialization
 * errors cancel the job, and every other error backs off exponentially and retries.
 */
package com.tordania.stream.tvrakyat.apps.fcm;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.tordania.stream.tvrakyat.apps.data.api.entity.sport.UserData;
import com.tordania.stream.tvrakyat.apps.data.api.request.RegisterDeviceRequest;
import com.tordania.stream.tvrakyat.apps.data.api.service.DeviceService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;
import com.tordania.stream.tvrakyat.apps.network.RestError;

import java.io.NotSerializableException;

import javax.inject.Inject;

import retrofit.RetrofitError;

import timber.log.Timber;

public final class UpdateDeviceTokenJob extends Job {

    private static final int PRIORITY = 1;

    private static final String DEVICE_TYPE = "android";

    /**
     * persist stores the job so it survives the process ending, and requireNetwork holds it until
     * a connection is available.
     */
    private static final Params PARAMS = new Params(PRIORITY)
            .requireNetwork()
            .persist();

    @Inject DeviceService deviceService;
    @Inject AccountPreferences accountPreferences;

    public UpdateDeviceTokenJob() {
        super(PARAMS);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        Timber.i("Start updating device token.");

        // The token is read when the job runs, not when it is queued. It is sent as an empty
        // string if none was saved.
        FcmStorer storer = new FcmStorer(getApplicationContext());

        String token = storer.getRegistrationId();

        UserData info = accountPreferences.getUser();
        // Returning here counts as success, so the job is not retried. A new job has to be added
        // once a user is saved.
        if (info == null) {
            Timber.i("User has not logged yet, register later");
        } else {
            deviceService.registerDevice(new RegisterDeviceRequest(DEVICE_TYPE, token, info.id_user));
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        Timber.i("Update device token job cancelled.");
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {

        Timber.w("Retry fetching master, caused by: %s.", throwable.getMessage());

        RetryConstraint constraint;
        if (throwable instanceof RetrofitError) {

            RetrofitError error = (RetrofitError) throwable;
            // NETWORK covers IO failures such as timeouts, and these cancel the job instead of
            // retrying.
            if (error.getKind() == RetrofitError.Kind.NETWORK) {
                Timber.e("Time out");
                constraint = RetryConstraint.CANCEL;
            } else {
                // Other Retrofit errors parse the response body as RestError and log its message.
                // createExponentialBackoff(runCount, 4) then delays 4 ms times 2^(runCount-1): run
                // 1 waits 4 ms, and run 3 waits 16 ms.
                RestError body = (RestError) error.getBodyAs(RestError.class);
                Timber.e(body.message);
                constraint = RetryConstraint.createExponentialBackoff(runCount, 4L);
            }

        } else if (throwable instanceof NotSerializableException) {

            // A serialization failure would recur on every attempt, so the job is cancelled.
            Timber.e("Serialize Error");
            constraint = RetryConstraint.CANCEL;

        } else {
            // Any other throwable retries with the same 4 ms base backoff.
            constraint = RetryConstraint.createExponentialBackoff(runCount, 4L);
        }

        return constraint;
    }
}
