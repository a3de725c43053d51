/*
 * Supplies the activity's authService field from a Provider. create wraps the provider in a new
 * injector, and each injectMembers call takes a fresh value from the provider and assigns it.
 * injectAuthService does the same assignment through a static method, without an injector
 * instance.
 */
package com.tordania.stream.tvrakyat.apps.ui.signup;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vAuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacancyRegisterActivity_MembersInjector implements MembersInjector<VacancyRegisterActivity> {
  private final Provider<vAuthenticationService> authServiceProvider;

  public VacancyRegisterActivity_MembersInjector(Provider<vAuthenticationService> authServiceProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, when get is called.
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<VacancyRegisterActivity> create(Provider<vAuthenticationService> authServiceProvider) {
    return new VacancyRegisterActivity_MembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(VacancyRegisterActivity instance) {
    // A null instance throws before the provider is called, so no service is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authService = authServiceProvider.get();
  }

  public static void injectAuthService(VacancyRegisterActivity instance, Provider<vAuthenticationService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }
}
