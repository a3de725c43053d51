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
   * call. The configuration and the injector use the application context only.
   */
  public static JobManager getInstance(final Context context) {
    if (jobManager == null) {
      final Context appContext = context.getApplicationContext();
      jobManager = new JobManager(new Configuration.Builder(appContext)
          .injector(new DependencyInjector() {
            @Override
            public void inject(Job job) {
              if (job instanceof UpdateDeviceTokenJob) {
                Injector.obtain(appContext).inject((UpdateDeviceTokenJob) job);
              }
              if (job instanceof SyncMasterJob) {
                Injector.obtain(appContext).inject((SyncMasterJob) job);
              }
            }
          })
          .build());
    }
    return jobManager;
  }
}
