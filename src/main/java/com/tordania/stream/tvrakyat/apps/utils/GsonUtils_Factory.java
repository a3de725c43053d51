/*
 * Dagger factory for GsonUtils: one enum constant acts as the factory, and each get builds a new
 * instance.
 */
package com.tordania.stream.tvrakyat.apps.utils;

import dagger.internal.Factory;

public enum GsonUtils_Factory implements Factory<GsonUtils> {
  INSTANCE;

  @Override
  public GsonUtils get() {  
    return new GsonUtils();
  }

  public static Factory<GsonUtils> create() {
    return INSTANCE;
  }
}
