/*
 * Exposes the module's layout-manager binding as a provider: get() has the module build a
 * LinearLayoutManager and checks that it is not null.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RandomCompanyDetailModule_ProvidePerLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final RandomCompanyDetailModule module;

  public RandomCompanyDetailModule_ProvidePerLayoutManagerFactory(RandomCompanyDetailModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call asks the module again, and the module constructs a new manager every time, so this
    // factory on its own hands out a fresh instance per get().
    return Preconditions.checkNotNull(module.providePerLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(RandomCompanyDetailModule module) {
    return new RandomCompanyDetailModule_ProvidePerLayoutManagerFactory(module);
  }

  /**
   * Proxies {@link RandomCompanyDetailModule#providePerLayoutManager()}.
   */
  public static RecyclerView.LayoutManager proxyProvidePerLayoutManager(
      RandomCompanyDetailModule instance) {
    return instance.providePerLayoutManager();
  }
}
