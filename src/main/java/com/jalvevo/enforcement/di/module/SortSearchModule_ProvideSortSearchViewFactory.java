/*
 * Exposes the SortSearchContract.View stored in a SortSearchModule as an injectable binding,
 * returning the same constructor-supplied object on each get().
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.SortSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortSearchModule_ProvideSortSearchViewFactory implements Factory<SortSearchContract.View> {
  private final SortSearchModule module;

  public SortSearchModule_ProvideSortSearchViewFactory(SortSearchModule module) {
    this.module = module;
  }

  @Override
  public SortSearchContract.View get() {
    // A null from the module throws NullPointerException carrying the message below;
    // proxyProvideSortSearchView performs no such check.
    return Preconditions.checkNotNull(
        module.provideSortSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SortSearchContract.View> create(SortSearchModule module) {
    return new SortSearchModule_ProvideSortSearchViewFactory(module);
  }

  /** Proxies {@link SortSearchModule#provideSortSearchView()}. */
  public static SortSearchContract.View proxyProvideSortSearchView(SortSearchModule instance) {
    return instance.provideSortSearchView();
  }
}
