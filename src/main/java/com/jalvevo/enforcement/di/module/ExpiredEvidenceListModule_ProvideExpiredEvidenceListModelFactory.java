/*
 * Supplies ExpiredEvidenceListContract.Model to a Dagger component. get() pulls an
 * ExpiredEvidenceListModel from the injected provider, passes it through the module, which returns
 * that same object, and refuses a null result.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceListContract;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidenceListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpiredEvidenceListModule_ProvideExpiredEvidenceListModelFactory implements Factory<ExpiredEvidenceListContract.Model> {
  private final ExpiredEvidenceListModule module;

  /**
   * Asked again on every get(); sharing one model across calls depends on this provider's scoping.
   */
  private final Provider<ExpiredEvidenceListModel> modelProvider;

  public ExpiredEvidenceListModule_ProvideExpiredEvidenceListModelFactory(
      ExpiredEvidenceListModule module, Provider<ExpiredEvidenceListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpiredEvidenceListContract.Model get() {
    // The module returns its argument unchanged, so a null here originates in the provider and is
    // reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideExpiredEvidenceListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpiredEvidenceListContract.Model> create(
      ExpiredEvidenceListModule module, Provider<ExpiredEvidenceListModel> modelProvider) {
    return new ExpiredEvidenceListModule_ProvideExpiredEvidenceListModelFactory(module, modelProvider);
  }

  /** Proxies {@link ExpiredEvidenceListModule#provideExpiredEvidenceListModel(ExpiredEvidenceListModel)}. */
  public static ExpiredEvidenceListContract.Model proxyProvideExpiredEvidenceListModel(
      ExpiredEvidenceListModule instance, ExpiredEvidenceListModel model) {
    // Calls the module directly, skipping the null check.
    return instance.provideExpiredEvidenceListModel(model);
  }
}
