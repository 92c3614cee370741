/*
 * Resolves RandomTaskListContract.Model by pulling a RandomTaskListModel from modelProvider and
 * passing it through RandomTaskListModule.provideRandomTaskListModel, which returns that same
 * object. get() guards the result with a null check. proxyProvideRandomTaskListModel performs the
 * same delegation for a caller that already holds a model.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.RandomTaskListContract;
import com.jalvevo.enforcement.mvp.model.RandomTaskListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RandomTaskListModule_ProvideRandomTaskListModelFactory implements Factory<RandomTaskListContract.Model> {
  private final RandomTaskListModule module;

  private final Provider<RandomTaskListModel> modelProvider;

  public RandomTaskListModule_ProvideRandomTaskListModelFactory(
      RandomTaskListModule module, Provider<RandomTaskListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RandomTaskListContract.Model get() {
    // The factory keeps no instance, so reuse across calls depends on the provider and on whatever
    // wraps this factory. Each get() repeats the provider lookup.
    return Preconditions.checkNotNull(
        module.provideRandomTaskListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RandomTaskListContract.Model> create(
      RandomTaskListModule module, Provider<RandomTaskListModel> modelProvider) {
    return new RandomTaskListModule_ProvideRandomTaskListModelFactory(module, modelProvider);
  }

  /** Proxies {@link RandomTaskListModule#provideRandomTaskListModel(RandomTaskListModel)}. */
  public static RandomTaskListContract.Model proxyProvideRandomTaskListModel(
      RandomTaskListModule instance, RandomTaskListModel model) {
    return instance.provideRandomTaskListModel(model);
  }
}
