/*
 * Fills the service field of a KegiatanFragment from a vSportService Provider. create and the
 * constructor keep the provider, and injectMembers takes a value from it on each call, refusing a
 * null instance. injectService makes the same assignment with a given provider and no null check.
 */
package com.tordania.stream.tvrakyat.apps.ui.kegiatan;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KegiatanFragment_MembersInjector
    implements MembersInjector<KegiatanFragment> {
  private final Provider<vSportService> serviceProvider;

  public KegiatanFragment_MembersInjector(Provider<vSportService> serviceProvider) {
    // The assert is skipped unless the JVM runs with assertions enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<KegiatanFragment> create(
      Provider<vSportService> serviceProvider) {
    return new KegiatanFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(KegiatanFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether instances share a service depends on the
    // provider.
    instance.service = serviceProvider.get();
  }

  public static void injectService(
      KegiatanFragment instance, Provider<vSportService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
