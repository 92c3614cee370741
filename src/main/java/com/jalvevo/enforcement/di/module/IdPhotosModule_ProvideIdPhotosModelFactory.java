/*
 * Supplies the IdPhotosContract.Model binding. get takes an IdPhotosModel from modelProvider, runs
 * it through IdPhotosModule.provideIdPhotosModel and returns the result after a null check. create
 * builds the factory from a module and a provider. The static proxy calls the module method with a
 * model the caller already holds.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.IdPhotosContract;
import com.jalvevo.enforcement.mvp.model.IdPhotosModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdPhotosModule_ProvideIdPhotosModelFactory implements Factory<IdPhotosContract.Model> {
  private final IdPhotosModule module;

  private final Provider<IdPhotosModel> modelProvider;

  public IdPhotosModule_ProvideIdPhotosModelFactory(
      IdPhotosModule module, Provider<IdPhotosModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IdPhotosContract.Model get() {
    // modelProvider is read on each get, and a null from the module raises NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideIdPhotosModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdPhotosContract.Model> create(
      IdPhotosModule module, Provider<IdPhotosModel> modelProvider) {
    return new IdPhotosModule_ProvideIdPhotosModelFactory(module, modelProvider);
  }

  /** Proxies {@link IdPhotosModule#provideIdPhotosModel(IdPhotosModel)}. */
  public static IdPhotosContract.Model proxyProvideIdPhotosModel(
      IdPhotosModule instance, IdPhotosModel model) {
    return instance.provideIdPhotosModel(model);
  }
}
