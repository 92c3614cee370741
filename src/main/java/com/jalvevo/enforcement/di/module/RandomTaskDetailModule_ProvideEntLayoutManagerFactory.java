/*
 * Supplies a RecyclerView.LayoutManager by calling provideEntLayoutManager on the
 * RandomTaskDetailModule it holds. get() rejects a null result, while the static proxy calls the
 * same method without that check.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RandomTaskDetailModule_ProvideEntLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final RandomTaskDetailModule module;

  public RandomTaskDetailModule_ProvideEntLayoutManagerFactory(RandomTaskDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The module method runs again on every call, and this factory stores nothing between calls. A
    // null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideEntLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(RandomTaskDetailModule module) {
    return new RandomTaskDetailModule_ProvideEntLayoutManagerFactory(module);
  }

  /** Proxies {@link RandomTaskDetailModule#provideEntLayoutManager()}. */
  public static RecyclerView.LayoutManager proxyProvideEntLayoutManager(
      RandomTaskDetailModule instance) {
    return instance.provideEntLayoutManager();
  }
}
