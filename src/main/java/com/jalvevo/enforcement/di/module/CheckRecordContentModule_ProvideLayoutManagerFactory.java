/*
 * Turns CheckRecordContentModule.provideLayoutManager into a Factory, so a component can get a
 * RecyclerView.LayoutManager by calling get() on it.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link CheckRecordContentModule#provideLayoutManager}, in the shape that
 * dagger-compiler 2.13 gives it.
 */
public final class CheckRecordContentModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private final CheckRecordContentModule module;

  public CheckRecordContentModule_ProvideLayoutManagerFactory(CheckRecordContentModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Calls the module method again on every get() and caches nothing; a null result throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static way to build the factory, same as calling the constructor.
   */
  public static Factory<RecyclerView.LayoutManager> create(CheckRecordContentModule module) {
    return new CheckRecordContentModule_ProvideLayoutManagerFactory(module);
  }
}
