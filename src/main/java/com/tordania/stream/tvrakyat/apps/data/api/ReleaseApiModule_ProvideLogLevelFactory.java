/*
 * Dagger factory that returns the RestAdapter log level from ReleaseApiModule.provideLogLevel,
 * which is NONE.
 */
package com.tordania.stream.tvrakyat.apps.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit.RestAdapter;

public final class ReleaseApiModule_ProvideLogLevelFactory implements Factory<RestAdapter.LogLevel> {
  private final ReleaseApiModule module;

  public ReleaseApiModule_ProvideLogLevelFactory(ReleaseApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public RestAdapter.LogLevel get() {  
    // Calls the module on every get(); a null result would throw NullPointerException with this
    // message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideLogLevel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestAdapter.LogLevel> create(ReleaseApiModule module) {  
    return new ReleaseApiModule_ProvideLogLevelFactory(module);
  }
}
