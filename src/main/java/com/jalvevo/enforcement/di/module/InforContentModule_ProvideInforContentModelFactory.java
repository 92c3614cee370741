/*
 * Supplies the InforContentContract.Model binding. get fetches an InforContentModel from
 * modelProvider, hands it to InforContentModule.provideInforContentModel and returns the result
 * after a null check. create builds the factory from a module and a provider. The static proxy
 * calls the module method with a model the caller supplies, skipping the provider.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.InforContentContract;
import com.jalvevo.enforcement.mvp.model.InforContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InforContentModule_ProvideInforContentModelFactory implements Factory<InforContentContract.Model> {
  private final InforContentModule module;

  private final Provider<InforContentModel> modelProvider;

  public InforContentModule_ProvideInforContentModelFactory(
      InforContentModule module, Provider<InforContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InforContentContract.Model get() {
    // modelProvider is read on each get, and a null from the module fails here with this message.
    return Preconditions.checkNotNull(
        module.provideInforContentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InforContentContract.Model> create(
      InforContentModule module, Provider<InforContentModel> modelProvider) {
    return new InforContentModule_ProvideInforContentModelFactory(module, modelProvider);
  }

  /** Proxies {@link InforContentModule#provideInforContentModel(InforContentModel)}. */
  public static InforContentContract.Model proxyProvideInforContentModel(
      InforContentModule instance, InforContentModel model) {
    return instance.provideInforContentModel(model);
  }
}
