/*
 * Produces SortContract.Model by fetching a SortModel from modelProvider and passing it through
 * SortModule.provideSortModel, which returns that object as the interface type. get() adds a null
 * check that the static proxy leaves out.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.SortContract;
import com.jalvevo.enforcement.mvp.model.SortModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SortModule_ProvideSortModelFactory implements Factory<SortContract.Model> {
  private final SortModule module;

  private final Provider<SortModel> modelProvider;

  public SortModule_ProvideSortModelFactory(SortModule module, Provider<SortModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SortContract.Model get() {
    // The provider is called before the module method, so a failure while creating SortModel
    // propagates from this call.
    return Preconditions.checkNotNull(
        module.provideSortModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SortContract.Model> create(
      SortModule module, Provider<SortModel> modelProvider) {
    return new SortModule_ProvideSortModelFactory(module, modelProvider);
  }

  /** Proxies {@link SortModule#provideSortModel(SortModel)}. */
  public static SortContract.Model proxyProvideSortModel(
      SortModule instance, SortModel model) {
    return instance.provideSortModel(model);
  }
}
