/*
 * Supplies the ForgotPassWordContract.Model binding. get fetches a ForgotPassWordModel from
 * modelProvider, hands it to ForgotPassWordModule.provideForgotPassWordModel and returns the
 * result after a null check. create is the static way to build the factory from a module and a
 * provider. The proxy method lets a caller invoke the module method with a model it already has,
 * skipping the provider.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ForgotPassWordContract;
import com.jalvevo.enforcement.mvp.model.ForgotPassWordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPassWordModule_ProvideForgotPassWordModelFactory implements Factory<ForgotPassWordContract.Model> {
  private final ForgotPassWordModule module;

  private final Provider<ForgotPassWordModel> modelProvider;

  public ForgotPassWordModule_ProvideForgotPassWordModelFactory(
      ForgotPassWordModule module, Provider<ForgotPassWordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgotPassWordContract.Model get() {
    // The provider is read on every get, and a null return from the module fails here with this
    // message.
    return Preconditions.checkNotNull(
        module.provideForgotPassWordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPassWordContract.Model> create(
      ForgotPassWordModule module, Provider<ForgotPassWordModel> modelProvider) {
    return new ForgotPassWordModule_ProvideForgotPassWordModelFactory(module, modelProvider);
  }

  /** Proxies {@link ForgotPassWordModule#provideForgotPassWordModel(ForgotPassWordModel)}. */
  public static ForgotPassWordContract.Model proxyProvideForgotPassWordModel(
      ForgotPassWordModule instance, ForgotPassWordModel model) {
    return instance.provideForgotPassWordModel(model);
  }
}
