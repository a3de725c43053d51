/*
 * Fills the service field of a KegiatanCalendarFragment from a vSportService Provider. create and
 * the constructor keep the provider, and injectMembers asks it for a value on every call.
 * injectService does the same assignment with a provider passed in directly, without the null
 * check.
 */
package com.tordania.stream.tvrakyat.apps.ui.kegiatan;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KegiatanCalendarFragment_MembersInjector implements MembersInjector<KegiatanCalendarFragment> {
    private final Provider<vSportService> serviceProvider;

    public KegiatanCalendarFragment_MembersInjector(Provider<vSportService> serviceProvider) {
        // The assert only runs when the JVM has assertions enabled, so a null provider may
        // otherwise go unnoticed until the first get.
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<KegiatanCalendarFragment> create(Provider<vSportService> serviceProvider) {
        return new KegiatanCalendarFragment_MembersInjector(serviceProvider);
    }

    @Override
    public void injectMembers(KegiatanCalendarFragment instance) {
        // A null instance is refused with an explicit message instead of failing on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.service = this.serviceProvider.get();
        }
    }

    public static void injectService(KegiatanCalendarFragment instance, Provider<vSportService> serviceProvider) {
        instance.service = serviceProvider.get();
    }
}
