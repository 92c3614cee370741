/*
 * Supplies the HomeServiceNewContract.Model binding. get fetches a HomeServiceNewModel from
 * modelProvider, gives it to HomeServiceNewModule.provideHomeServiceNewModel and returns the
 * result after a null check. create is the static constructor taking a module and a provider. The
 * proxy method calls the module method with a model the caller provides, bypassing the provider.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.HomeServiceNewContract;
import com.jalvevo.enforcement.mvp.model.HomeServiceNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeServiceNewModule_ProvideHomeServiceNewModelFactory implements Factory<HomeServiceNewContract.Model> {
  private final HomeServiceNewModule module;

  private final Provider<HomeServiceNewModel> modelProvider;

  public HomeServiceNewModule_ProvideHomeServiceNewModelFactory(
      HomeServiceNewModule module, Provider<HomeServiceNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeServiceNewContract.Model get() {
    // The provider is queried on every get, and a null result from the module fails here with this
    // message.
    return Preconditions.checkNotNull(
        module.provideHomeServiceNewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeServiceNewContract.Model> create(
      HomeServiceNewModule module, Provider<HomeServiceNewModel> modelProvider) {
    return new HomeServiceNewModule_ProvideHomeServiceNewModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeServiceNewModule#provideHomeServiceNewModel(HomeServiceNewModel)}. */
  public static HomeServiceNewContract.Model proxyProvideHomeServiceNewModel(
      HomeServiceNewModule instance, HomeServiceNewModel model) {
    return instance.provideHomeServiceNewModel(model);
  }
}
