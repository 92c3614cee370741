/*
 * Resolves SortSearchContract.Model in two steps: modelProvider supplies a SortSearchModel, then
 * SortSearchModule.provideSortSearchModel returns it as the interface type. get() enforces a
 * non-null result. create builds the factory from a module and provider, and the proxy invokes the
 * module method with a model the caller already has.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.SortSearchContract;
import com.jalvevo.enforcement.mvp.model.SortSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SortSearchModule_ProvideSortSearchModelFactory implements Factory<SortSearchContract.Model> {
  private final SortSearchModule module;

  private final Provider<SortSearchModel> modelProvider;

  public SortSearchModule_ProvideSortSearchModelFactory(
      SortSearchModule module, Provider<SortSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SortSearchContract.Model get() {
    // Nothing is stored here, so every call repeats both steps.
    return Preconditions.checkNotNull(
        module.provideSortSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SortSearchContract.Model> create(
      SortSearchModule module, Provider<SortSearchModel> modelProvider) {
    return new SortSearchModule_ProvideSortSearchModelFactory(module, modelProvider);
  }

  /** Proxies {@link SortSearchModule#provideSortSearchModel(SortSearchModel)}. */
  public static SortSearchContract.Model proxyProvideSortSearchModel(
      SortSearchModule instance, SortSearchModel model) {
    return instance.provideSortSearchModel(model);
  }
}
