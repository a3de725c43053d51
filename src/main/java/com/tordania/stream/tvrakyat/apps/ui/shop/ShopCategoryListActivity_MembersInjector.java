/*
 * Sets the single injected field of a ShopCategoryListActivity, the sport service, from a Dagger
 * provider held since construction. injectMembers checks the instance for null and calls get() on
 * each run. create and injectService do the same work as a static factory and as a one-field
 * setter.
 */
package com.tordania.stream.tvrakyat.apps.ui.shop;

import com.tordania.stream.tvrakyat.apps.data.api.service.vacancy.vSportService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ShopCategoryListActivity_MembersInjector implements MembersInjector<ShopCategoryListActivity> {
  private final Provider<vSportService> serviceProvider;

  public ShopCategoryListActivity_MembersInjector(Provider<vSportService> serviceProvider) {  
    // Enforced only when assertions are enabled; otherwise a null provider surfaces at the first
    // get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ShopCategoryListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<ShopCategoryListActivity> create(Provider<vSportService> serviceProvider) {  
      return new ShopCategoryListActivity_MembersInjector(serviceProvider);
  }

  /**
   * No null check on the instance here, unlike injectMembers.
   */
  public static void injectService(ShopCategoryListActivity instance, Provider<vSportService> serviceProvider) {  
    instance.service = serviceProvider.get();
  }
}
