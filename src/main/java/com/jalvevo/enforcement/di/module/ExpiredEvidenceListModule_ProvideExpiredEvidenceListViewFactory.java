/*
 * Exposes ExpiredEvidenceListModule.provideExpiredEvidenceListView as a Dagger Factory, returning
 * the View instance the module stores.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpiredEvidenceListModule_ProvideExpiredEvidenceListViewFactory implements Factory<ExpiredEvidenceListContract.View> {
  private final ExpiredEvidenceListModule module;

  public ExpiredEvidenceListModule_ProvideExpiredEvidenceListViewFactory(
      ExpiredEvidenceListModule module) {
    this.module = module;
  }

  @Override
  public ExpiredEvidenceListContract.View get() {
    // The module returns its field, so a null view passed to its constructor fails here with
    // NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        module.provideExpiredEvidenceListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpiredEvidenceListContract.View> create(
      ExpiredEvidenceListModule module) {
    return new ExpiredEvidenceListModule_ProvideExpiredEvidenceListViewFactory(module);
  }

  /** Proxies {@link ExpiredEvidenceListModule#provideExpiredEvidenceListView()}. */
  public static ExpiredEvidenceListContract.View proxyProvideExpiredEvidenceListView(
      ExpiredEvidenceListModule instance) {
    // No null check on this path.
    return instance.provideExpiredEvidenceListView();
  }
}
