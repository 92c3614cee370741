/*
 * Supplies the LawList contract Model by taking a LawListModel from the given provider and passing
 * it through LawListModule.provideLawListModel. create() does the same as calling the constructor.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.LawListContract;
import com.meltavan.jxfun.mvp.model.LawListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link LawListModule#provideLawListModel}, in the shape that dagger-compiler 2.13
 * gives it.
 */
public final class LawListModule_ProvideLawListModelFactory
    implements Factory<LawListContract.Model> {
  private final LawListModule module;

  private final Provider<LawListModel> modelProvider;

  public LawListModule_ProvideLawListModelFactory(
      LawListModule module, Provider<LawListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider for a model on every call, so any reuse depends on that provider's caching.
   * A null result from the module method throws NullPointerException.
   */
  @Override
  public LawListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLawListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LawListContract.Model> create(
      LawListModule module, Provider<LawListModel> modelProvider) {
    return new LawListModule_ProvideLawListModelFactory(module, modelProvider);
  }
}
