/*
 * Dagger factory that builds a vSportService by passing a RestAdapter from its provider into
 * ApiModule.providesvVacancyService. Nothing is cached, so each get() call asks the provider again
 * and calls the module method again.
 */
package com.tordania.stream.tvrakyat.apps.data.api;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class ApiModule_ProvidesvVacancyServiceFactory implements Factory<vSportService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidesvVacancyServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public vSportService get() {  
    // A null return from the module method throws NullPointerException with this message, so
    // callers never receive a null service.
    return Preconditions.checkNotNull(module.providesvVacancyService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<vSportService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {  
    return new ApiModule_ProvidesvVacancyServiceFactory(module, restAdapterProvider);
  }
}
