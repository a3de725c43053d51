/*
 * Dagger member injector for DMCRegisterActivity. It holds a provider of vAuthenticationService,
 * and injectMembers fetches an instance from that provider and stores it in the activity's
 * authService field.
 */
package com.tordania.stream.tvrakyat.apps.ui.signup;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vAuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DMCRegisterActivity_MembersInjector implements MembersInjector<DMCRegisterActivity> {
  private final Provider<vAuthenticationService> authServiceProvider;

  public DMCRegisterActivity_MembersInjector(Provider<vAuthenticationService> authServiceProvider) {  
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<DMCRegisterActivity> create(Provider<vAuthenticationService> authServiceProvider) {  
      return new DMCRegisterActivity_MembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(DMCRegisterActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authService = authServiceProvider.get();
  }

  /**
   * Static form that injects the field from a provider passed in on each call, without the null
   * check that injectMembers makes.
   */
  public static void injectAuthService(DMCRegisterActivity instance, Provider<vAuthenticationService> authServiceProvider) {  
    instance.authService = authServiceProvider.get();
  }
}
