/*
 * Supplies PushTaskListContract.Model to Dagger: get() takes a PushTaskListModel from the provider
 * and passes it through PushTaskListModule.providePushTaskListModel, which returns it unchanged,
 * then rejects null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.PushTaskListContract;
import com.jalvevo.enforcement.mvp.model.PushTaskListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushTaskListModule_ProvidePushTaskListModelFactory
    implements Factory<PushTaskListContract.Model> {
  private final PushTaskListModule module;

  /**
   * Queried once per get(); this factory caches nothing.
   */
  private final Provider<PushTaskListModel> modelProvider;

  public PushTaskListModule_ProvidePushTaskListModelFactory(
      PushTaskListModule module, Provider<PushTaskListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PushTaskListContract.Model get() {
    // A null from the provider is returned untouched by the module and triggers a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePushTaskListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushTaskListContract.Model> create(
      PushTaskListModule module, Provider<PushTaskListModel> modelProvider) {
    return new PushTaskListModule_ProvidePushTaskListModelFactory(module, modelProvider);
  }

  /** Proxies {@link PushTaskListModule#providePushTaskListModel(PushTaskListModel)}. */
  public static PushTaskListContract.Model proxyProvidePushTaskListModel(
      PushTaskListModule instance, PushTaskListModel model) {
    // Direct call for a model the caller already has; no provider and no null check.
    return instance.providePushTaskListModel(model);
  }
}
