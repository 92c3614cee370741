/*
 * Adapts InformationModule.provideInformationModel to the Factory interface: get() resolves an
 * InformationModel from modelProvider and returns the module's result typed as HomeContract.Model.
 * Code that depends on the contract therefore receives the concrete model without naming its
 * class.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.HomeContract;
import com.jalvevo.enforcement.mvp.model.InformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InformationModule_ProvideInformationModelFactory implements Factory<HomeContract.Model> {
  private final InformationModule module;

  private final Provider<InformationModel> modelProvider;

  public InformationModule_ProvideInformationModelFactory(InformationModule module,
      Provider<InformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    // The provider is queried on every call, and a null from the module raises
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideInformationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.Model> create(InformationModule module,
      Provider<InformationModel> modelProvider) {
    return new InformationModule_ProvideInformationModelFactory(module, modelProvider);
  }

  /** Proxies {@link InformationModule#provideInformationModel(InformationModel)}. */
  public static HomeContract.Model proxyProvideInformationModel(InformationModule instance,
      InformationModel model) {
    // This is a direct call with a caller-supplied model and no null check.
    return instance.provideInformationModel(model);
  }
}
