/*
 * Supplies EnterVendorsContract.Model to a Dagger component. get() fetches an EnterVendorsModel
 * from the injected provider, passes it through the module, which hands the same object back, and
 * refuses a null result.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.EnterVendorsContract;
import com.jalvevo.enforcement.mvp.model.EnterVendorsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterVendorsModule_ProvideEnterVendorsModelFactory implements Factory<EnterVendorsContract.Model> {
  private final EnterVendorsModule module;

  /**
   * Queried on every get(), so whether one model is shared depends on this provider's scoping.
   */
  private final Provider<EnterVendorsModel> modelProvider;

  public EnterVendorsModule_ProvideEnterVendorsModelFactory(
      EnterVendorsModule module, Provider<EnterVendorsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterVendorsContract.Model get() {
    // Throws NullPointerException with the message below if the provider produced null.
    return Preconditions.checkNotNull(
        module.provideEnterVendorsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnterVendorsContract.Model> create(
      EnterVendorsModule module, Provider<EnterVendorsModel> modelProvider) {
    return new EnterVendorsModule_ProvideEnterVendorsModelFactory(module, modelProvider);
  }

  /** Proxies {@link EnterVendorsModule#provideEnterVendorsModel(EnterVendorsModel)}. */
  public static EnterVendorsContract.Model proxyProvideEnterVendorsModel(
      EnterVendorsModule instance, EnterVendorsModel model) {
    // Direct module call with no null check.
    return instance.provideEnterVendorsModel(model);
  }
}
