/*
 * Makes the record module's model binding available as a provider. get() takes a
 * RandomCheckRecordModel from modelProvider, runs it through the module, and returns it as
 * RandomCheckRecordContract.Model after a null check. The static proxy method makes the same
 * module call with a model supplied by the caller and skips the check. Both constructor arguments
 * are final, so a factory stays tied to one module instance for its life.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.RandomCheckRecordContract;
import com.jalvevo.enforcement.mvp.model.RandomCheckRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RandomCheckRecordModule_ProvideRandomCheckRecordModelFactory implements Factory<RandomCheckRecordContract.Model> {
  private final RandomCheckRecordModule module;

  private final Provider<RandomCheckRecordModel> modelProvider;

  public RandomCheckRecordModule_ProvideRandomCheckRecordModelFactory(
      RandomCheckRecordModule module, Provider<RandomCheckRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RandomCheckRecordContract.Model get() {
    // modelProvider.get() is evaluated before the module call. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRandomCheckRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RandomCheckRecordContract.Model> create(RandomCheckRecordModule module,
      Provider<RandomCheckRecordModel> modelProvider) {
    return new RandomCheckRecordModule_ProvideRandomCheckRecordModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link RandomCheckRecordModule#provideRandomCheckRecordModel(RandomCheckRecordModel)}.
   */
  public static RandomCheckRecordContract.Model proxyProvideRandomCheckRecordModel(
      RandomCheckRecordModule instance, RandomCheckRecordModel model) {
    return instance.provideRandomCheckRecordModel(model);
  }
}
