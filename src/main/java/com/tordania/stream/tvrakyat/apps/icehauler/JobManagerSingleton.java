package com.tordania.stream.tvrakyat.apps.icehauler;

import android.content.Context;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.di.DependencyInjector;
import com.tordania.stream.tvrakyat.apps.Injector;
import com.tordania.stream.tvrakyat.apps.fcm.UpdateDeviceTokenJob;
import com.tordania.stream.tvrakyat.apps.icehauler.refrigerator.SyncMasterJob;

/**
 * Get jobManager instance.
 */
public final class JobManagerSingleton {

  private static JobManager jobManager;

  private JobManagerSingleton() {
    // utility class
  }

  /**
   * Builds the shared JobManager on the first call and returns that same instance on every later
   * call. The configuration uses the application context.
   */
  public static JobManager getInstance(final Context context) {
    if (jobManager == null) {
      jobManager = new JobManager(new Configuration.Builder(context.getApplicationContext())
          .injector(new DependencyInjector() {
            @Override
            public void inject(Job job) {
              if (job instanceof UpdateDeviceTokenJob) {
                Injector.obtain(context).inject((UpdateDeviceTokenJob) job);
              }
              if (job instanceof SyncMasterJob) {
                Injector.obtain(context).inject((SyncMasterJob) job);
              }
            }
          })
          .build());
    }
    return jobManager;
  }
}
