/*
 * Supplies the HomeServiceDetailContract.Model binding. get pulls a HomeServiceDetailModel from
 * modelProvider, passes it through HomeServiceDetailModule.provideHomeServiceDetailModel and
 * returns the result once it has passed a null check. create builds the factory from a module and
 * a provider. The static proxy runs the module method on a model supplied by the caller, with no
 * provider involved.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.HomeServiceDetailContract;
import com.jalvevo.enforcement.mvp.model.HomeServiceDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeServiceDetailModule_ProvideHomeServiceDetailModelFactory implements Factory<HomeServiceDetailContract.Model> {
  private final HomeServiceDetailModule module;

  private final Provider<HomeServiceDetailModel> modelProvider;

  public HomeServiceDetailModule_ProvideHomeServiceDetailModelFactory(
      HomeServiceDetailModule module, Provider<HomeServiceDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeServiceDetailContract.Model get() {
    // modelProvider is consulted on each get, and a null from the module method is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHomeServiceDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeServiceDetailContract.Model> create(
      HomeServiceDetailModule module, Provider<HomeServiceDetailModel> modelProvider) {
    return new HomeServiceDetailModule_ProvideHomeServiceDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeServiceDetailModule#provideHomeServiceDetailModel(HomeServiceDetailModel)}. */
  public static HomeServiceDetailContract.Model proxyProvideHomeServiceDetailModel(
      HomeServiceDetailModule instance, HomeServiceDetailModel model) {
    return instance.provideHomeServiceDetailModel(model);
  }
}
