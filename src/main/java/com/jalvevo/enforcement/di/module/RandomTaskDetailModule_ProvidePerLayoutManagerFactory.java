/*
 * Exposes RandomTaskDetailModule.providePerLayoutManager as an injectable
 * RecyclerView.LayoutManager. create builds the factory around a module, get() returns the
 * module's result only if it is non-null, and the proxy makes the raw call.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RandomTaskDetailModule_ProvidePerLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final RandomTaskDetailModule module;

  public RandomTaskDetailModule_ProvidePerLayoutManagerFactory(RandomTaskDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // This factory keeps no cached instance, so each get() asks the module for a layout manager
    // again. A null answer fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.providePerLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(RandomTaskDetailModule module) {
    return new RandomTaskDetailModule_ProvidePerLayoutManagerFactory(module);
  }

  /** Proxies {@link RandomTaskDetailModule#providePerLayoutManager()}. */
  public static RecyclerView.LayoutManager proxyProvidePerLayoutManager(
      RandomTaskDetailModule instance) {
    return instance.providePerLayoutManager();
  }
}
