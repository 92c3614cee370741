/*
 * Builds the RandomTaskDetailContract.Model binding in two steps. get() first obtains a
 * RandomTaskDetailModel from modelProvider, then passes it to provideRandomTaskDetailModel, and
 * returns the result only if it is non-null. The static create and proxy methods let callers build
 * the factory, or invoke the module method directly with a model they already hold.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.RandomTaskDetailContract;
import com.jalvevo.enforcement.mvp.model.RandomTaskDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RandomTaskDetailModule_ProvideRandomTaskDetailModelFactory implements Factory<RandomTaskDetailContract.Model> {
  private final RandomTaskDetailModule module;

  private final Provider<RandomTaskDetailModel> modelProvider;

  public RandomTaskDetailModule_ProvideRandomTaskDetailModelFactory(
      RandomTaskDetailModule module, Provider<RandomTaskDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RandomTaskDetailContract.Model get() {
    // modelProvider.get() runs before the module method, so the concrete model is fetched again on
    // every call unless the provider itself caches it. Any exception raised while creating it
    // surfaces here.
    return Preconditions.checkNotNull(
        module.provideRandomTaskDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RandomTaskDetailContract.Model> create(
      RandomTaskDetailModule module, Provider<RandomTaskDetailModel> modelProvider) {
    return new RandomTaskDetailModule_ProvideRandomTaskDetailModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link RandomTaskDetailModule#provideRandomTaskDetailModel(RandomTaskDetailModel)}.
   */
  public static RandomTaskDetailContract.Model proxyProvideRandomTaskDetailModel(
      RandomTaskDetailModule instance, RandomTaskDetailModel model) {
    return instance.provideRandomTaskDetailModel(model);
  }
}
