/*
 * Dagger members injector that fills both injected fields of an UpdateDeviceTokenJob. The job is
 * created with its no-argument constructor, so its service and preferences arrive only through
 * this injector. This must happen before onRun, which uses both fields. Each get call is made on
 * every injection, so whether the instances are shared depends on the providers' scope.
 */
package com.tordania.stream.tvrakyat.apps.fcm;

import com.tordania.stream.tvrakyat.apps.data.api.service.DeviceService;
import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDeviceTokenJob_MembersInjector
    implements MembersInjector<UpdateDeviceTokenJob> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  public UpdateDeviceTokenJob_MembersInjector(
      Provider<DeviceService> deviceServiceProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    // These asserts check the providers only when JVM assertions are on. Otherwise a null provider
    // fails at the first injection.
    assert deviceServiceProvider != null;
    this.deviceServiceProvider = deviceServiceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<UpdateDeviceTokenJob> create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new UpdateDeviceTokenJob_MembersInjector(deviceServiceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(UpdateDeviceTokenJob instance) {
    // Throws even when assertions are off, so a null job fails here rather than on a field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fills deviceService first, then accountPreferences. A provider that throws leaves the later
    // field unset.
    instance.deviceService = deviceServiceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * Static variant that sets only deviceService and skips the null check.
   */
  public static void injectDeviceService(
      UpdateDeviceTokenJob instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }

  /**
   * Static variant that sets only accountPreferences. It skips the null check, so a null job
   * throws on the assignment.
   */
  public static void injectAccountPreferences(
      UpdateDeviceTokenJob instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
