/*
 * Adapts AppModule's listener method to Dagger's Factory interface, holding the module it was
 * created with and calling that method on each request.
 */
package com.tordania.stream.tvrakyat.apps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns provideApplicationLifecycleListener() on every get(), so each call makes a new listener.
 */
public final class AppModule_ProvideApplicationLifecycleListenerFactory implements Factory<AppLifecycleListener> {
  private final AppModule module;

  public AppModule_ProvideApplicationLifecycleListenerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppLifecycleListener get() {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // is never injected.
    return Preconditions.checkNotNull(module.provideApplicationLifecycleListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppLifecycleListener> create(AppModule module) {
    return new AppModule_ProvideApplicationLifecycleListenerFactory(module);
  }
}
