/*
 * Injects the sport service into a ShopListActivity from a Dagger provider held since
 * construction. injectMembers refuses a null instance before calling get(). create builds the
 * injector, and injectService sets the field from a single provider without that check.
 */
package com.tordania.stream.tvrakyat.apps.ui.shop;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ShopListActivity_MembersInjector implements MembersInjector<ShopListActivity> {
  private final Provider<vSportService> serviceProvider;

  public ShopListActivity_MembersInjector(Provider<vSportService> serviceProvider) {  
    // Enforced only when assertions are enabled; a null provider otherwise fails at the first
    // get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ShopListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<ShopListActivity> create(Provider<vSportService> serviceProvider) {  
      return new ShopListActivity_MembersInjector(serviceProvider);
  }

  public static void injectService(ShopListActivity instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }
}
