/*
 * Fills the accountPreferences field of a SyncMasterJob from a Provider, either through an
 * injector instance made by create or through the static helper.
 */
package com.tordania.stream.tvrakyat.apps.icehauler.refrigerator;

import com.tordania.stream.tvrakyat.apps.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncMasterJob_MembersInjector implements MembersInjector<SyncMasterJob> {

	private final Provider<AccountPreferences> accountPreferencesProvider;

	public SyncMasterJob_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider) {
		// Java assertions are off unless enabled, so a null provider usually passes here and fails
		// later at get().
		assert accountPreferencesProvider != null;
		this.accountPreferencesProvider = accountPreferencesProvider;
	}

	public static MembersInjector<SyncMasterJob> create(Provider<AccountPreferences> accountPreferencesProvider) {
		return new SyncMasterJob_MembersInjector(accountPreferencesProvider);
	}

	@Override
	public void injectMembers(SyncMasterJob instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// get() is called on each injection, so each job receives whatever the provider returns at
		// that moment.
		instance.accountPreferences = accountPreferencesProvider.get();
	}

	/**
	 * Unlike injectMembers, this has no null check, so a null instance fails with the
	 * NullPointerException from the field write.
	 */
	public static void injectAccountPreferences(SyncMasterJob instance, Provider<AccountPreferences> accountPreferencesProvider) {
		instance.accountPreferences = accountPreferencesProvider.get();
	}

}
