/*
 * Makes MeModule.provideMeModel available as a Factory: get() pulls a MeModel from modelProvider,
 * passes it through the module, and returns it as MeContract.Model.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MeContract;
import com.jalvevo.enforcement.mvp.model.MeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeModule_ProvideMeModelFactory implements Factory<MeContract.Model> {
  private final MeModule module;

  private final Provider<MeModel> modelProvider;

  public MeModule_ProvideMeModelFactory(MeModule module, Provider<MeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeContract.Model get() {
    // Resolves a model on every call and throws NullPointerException with this message if the
    // module returns null.
    return Preconditions.checkNotNull(module.provideMeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeContract.Model> create(MeModule module, Provider<MeModel> modelProvider) {
    return new MeModule_ProvideMeModelFactory(module, modelProvider);
  }

  /** Proxies {@link MeModule#provideMeModel(MeModel)}. */
  public static MeContract.Model proxyProvideMeModel(MeModule instance, MeModel model) {
    // Takes the model from the caller and skips the null check.
    return instance.provideMeModel(model);
  }
}
