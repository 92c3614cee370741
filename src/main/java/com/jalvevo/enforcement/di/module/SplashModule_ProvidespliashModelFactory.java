/*
 * Builds SplashContract.Model by taking a SplashModel from modelProvider, passing it to
 * SplashModule.providespliashModel, and checking the result for null before returning it. The
 * static create and proxy methods serve callers that build the factory or already hold a model.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.SplashContract;
import com.jalvevo.enforcement.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidespliashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvidespliashModelFactory(
      SplashModule module, Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    // The check applies to the module method's return value, not to the provider's output
    // directly.
    return Preconditions.checkNotNull(
        module.providespliashModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.Model> create(
      SplashModule module, Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvidespliashModelFactory(module, modelProvider);
  }

  /** Proxies {@link SplashModule#providespliashModel(SplashModel)}. */
  public static SplashContract.Model proxyProvidespliashModel(
      SplashModule instance, SplashModel model) {
    return instance.providespliashModel(model);
  }
}
