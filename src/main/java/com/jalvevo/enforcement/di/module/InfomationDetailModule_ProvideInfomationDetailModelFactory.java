/*
 * Supplies the InfomationDetailContract.Model binding. get pulls an InfomationDetailModel from
 * modelProvider, passes it to InfomationDetailModule.provideInfomationDetailModel and returns the
 * result after a null check. create builds the factory from a module and a provider. The static
 * proxy runs the module method on a model the caller supplies, skipping the provider.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.InfomationDetailContract;
import com.jalvevo.enforcement.mvp.model.InfomationDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfomationDetailModule_ProvideInfomationDetailModelFactory implements Factory<InfomationDetailContract.Model> {
  private final InfomationDetailModule module;

  private final Provider<InfomationDetailModel> modelProvider;

  public InfomationDetailModule_ProvideInfomationDetailModelFactory(
      InfomationDetailModule module, Provider<InfomationDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InfomationDetailContract.Model get() {
    // The provider is called on every get, and a null from the module method becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInfomationDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfomationDetailContract.Model> create(
      InfomationDetailModule module, Provider<InfomationDetailModel> modelProvider) {
    return new InfomationDetailModule_ProvideInfomationDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link InfomationDetailModule#provideInfomationDetailModel(InfomationDetailModel)}. */
  public static InfomationDetailContract.Model proxyProvideInfomationDetailModel(
      InfomationDetailModule instance, InfomationDetailModel model) {
    return instance.provideInfomationDetailModel(model);
  }
}
