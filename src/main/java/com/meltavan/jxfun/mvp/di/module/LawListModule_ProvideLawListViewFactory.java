/*
 * Supplies the LawList contract View by asking LawListModule.provideLawListView on each get().
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.LawListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link LawListModule#provideLawListView}, in the shape that dagger-compiler 2.13
 * gives it.
 */
public final class LawListModule_ProvideLawListViewFactory
    implements Factory<LawListContract.View> {
  private final LawListModule module;

  public LawListModule_ProvideLawListViewFactory(LawListModule module) {
    this.module = module;
  }

  /**
   * Adds no caching of its own. A null View from the module becomes a NullPointerException with
   * the message shown.
   */
  @Override
  public LawListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLawListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LawListContract.View> create(LawListModule module) {
    return new LawListModule_ProvideLawListViewFactory(module);
  }
}
