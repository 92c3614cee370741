/*
 * Resolves DysfunctionContract.Model for a Dagger component. get() looks up a DysfunctionModel
 * from the provider, passes it to the module, which returns it unchanged, and rejects null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.DysfunctionContract;
import com.jalvevo.enforcement.mvp.model.DysfunctionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DysfunctionModule_ProvideDysfunctionModelFactory implements Factory<DysfunctionContract.Model> {
  private final DysfunctionModule module;

  /**
   * Asked on every get(); whether the same model comes back is up to this provider.
   */
  private final Provider<DysfunctionModel> modelProvider;

  public DysfunctionModule_ProvideDysfunctionModelFactory(
      DysfunctionModule module, Provider<DysfunctionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DysfunctionContract.Model get() {
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDysfunctionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DysfunctionContract.Model> create(
      DysfunctionModule module, Provider<DysfunctionModel> modelProvider) {
    return new DysfunctionModule_ProvideDysfunctionModelFactory(module, modelProvider);
  }

  /** Proxies {@link DysfunctionModule#provideDysfunctionModel(DysfunctionModel)}. */
  public static DysfunctionContract.Model proxyProvideDysfunctionModel(
      DysfunctionModule instance, DysfunctionModel model) {
    // Bypasses the null check.
    return instance.provideDysfunctionModel(model);
  }
}
