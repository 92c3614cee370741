/*
 * Exposes EnterVendorsModule.provideGridLayoutManager through a Dagger Factory. Each get() calls
 * the module again, which builds a new three-column GridLayoutManager, so sharing one instance
 * relies on the component's scoping.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterVendorsModule_ProvideGridLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final EnterVendorsModule module;

  public EnterVendorsModule_ProvideGridLayoutManagerFactory(EnterVendorsModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // A NullPointerException is raised here if the module ever returns null.
    return Preconditions.checkNotNull(
        module.provideGridLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(EnterVendorsModule module) {
    return new EnterVendorsModule_ProvideGridLayoutManagerFactory(module);
  }

  /** Proxies {@link EnterVendorsModule#provideGridLayoutManager()}. */
  public static RecyclerView.LayoutManager proxyProvideGridLayoutManager(EnterVendorsModule instance) {
    // Calls the module directly, without the check.
    return instance.provideGridLayoutManager();
  }
}
