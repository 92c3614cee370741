/*
 * Serves RandomCompanyDetailContract.Model. get() pulls a RandomCompanyDetailModel from
 * modelProvider and passes it through the module, which returns it unchanged, then null-checks the
 * result. The module and provider are fixed at construction, whether through create() or the
 * public constructor, and are read on every call; no instance is cached here.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.RandomCompanyDetailContract;
import com.jalvevo.enforcement.mvp.model.RandomCompanyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RandomCompanyDetailModule_ProvideRandomCompanyDetailModelFactory implements Factory<RandomCompanyDetailContract.Model> {
  private final RandomCompanyDetailModule module;

  private final Provider<RandomCompanyDetailModel> modelProvider;

  public RandomCompanyDetailModule_ProvideRandomCompanyDetailModelFactory(
      RandomCompanyDetailModule module, Provider<RandomCompanyDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RandomCompanyDetailContract.Model get() {
    // A null from modelProvider comes straight back from the module, so this throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideRandomCompanyDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RandomCompanyDetailContract.Model> create(RandomCompanyDetailModule module,
      Provider<RandomCompanyDetailModel> modelProvider) {
    return new RandomCompanyDetailModule_ProvideRandomCompanyDetailModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link RandomCompanyDetailModule#provideRandomCompanyDetailModel(RandomCompanyDetailModel)}.
   */
  public static RandomCompanyDetailContract.Model proxyProvideRandomCompanyDetailModel(
      RandomCompanyDetailModule instance, RandomCompanyDetailModel model) {
    // Makes the same module call as get(), but with a caller-supplied model and no null check.
    return instance.provideRandomCompanyDetailModel(model);
  }
}
