/*
 * Exposes EnterVendorsModule.provideLayoutManager as a Factory, so a component obtains its
 * RecyclerView.LayoutManager by calling get().
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link EnterVendorsModule#provideLayoutManager}, in the shape that dagger-compiler
 * 2.13 gives it.
 */
public final class EnterVendorsModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final EnterVendorsModule module;

  public EnterVendorsModule_ProvideLayoutManagerFactory(EnterVendorsModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each get() calls the module method again; a null result throws NullPointerException instead
    // of being handed back.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction, same as the constructor.
   */
  public static Factory<RecyclerView.LayoutManager> create(EnterVendorsModule module) {
    return new EnterVendorsModule_ProvideLayoutManagerFactory(module);
  }
}
