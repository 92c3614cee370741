/*
 * Serves RandomCheckContract.Model by chaining modelProvider into the module's model method. get()
 * fetches a RandomCheckModel, the module passes it back, and the result is null-checked before
 * return. Nothing is cached here, so each get() repeats the whole chain.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.RandomCheckContract;
import com.jalvevo.enforcement.mvp.model.RandomCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RandomCheckModule_ProvideRandomCheckModelFactory implements Factory<RandomCheckContract.Model> {
  private final RandomCheckModule module;

  private final Provider<RandomCheckModel> modelProvider;

  public RandomCheckModule_ProvideRandomCheckModelFactory(RandomCheckModule module,
      Provider<RandomCheckModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RandomCheckContract.Model get() {
    // Throws NullPointerException with this message if the chain yields null. Since the module
    // returns its argument, only a null from modelProvider can trigger it.
    return Preconditions.checkNotNull(module.provideRandomCheckModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RandomCheckContract.Model> create(RandomCheckModule module,
      Provider<RandomCheckModel> modelProvider) {
    return new RandomCheckModule_ProvideRandomCheckModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link RandomCheckModule#provideRandomCheckModel(RandomCheckModel)}.
   */
  public static RandomCheckContract.Model proxyProvideRandomCheckModel(RandomCheckModule instance,
      RandomCheckModel model) {
    return instance.provideRandomCheckModel(model);
  }
}
