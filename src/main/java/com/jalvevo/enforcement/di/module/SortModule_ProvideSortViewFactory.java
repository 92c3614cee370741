/*
 * Makes the SortContract.View held by a SortModule injectable. get() returns the module's stored
 * view and throws NullPointerException if it is null, while proxyProvideSortView returns it
 * unchecked.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.SortContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortModule_ProvideSortViewFactory implements Factory<SortContract.View> {
  private final SortModule module;

  public SortModule_ProvideSortViewFactory(SortModule module) {
    this.module = module;
  }

  @Override
  public SortContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSortView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SortContract.View> create(SortModule module) {
    return new SortModule_ProvideSortViewFactory(module);
  }

  /** Proxies {@link SortModule#provideSortView()}. */
  public static SortContract.View proxyProvideSortView(SortModule instance) {
    return instance.provideSortView();
  }
}
