/*
 * Wraps the license screen module's view-providing method in a Dagger Factory, so the component
 * can inject the View the module was constructed with.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceLicenseActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpiredEvidenceLicenseActivityModule_ProvideExpiredEvidenceLicenseActivityViewFactory implements Factory<ExpiredEvidenceLicenseActivityContract.View> {
  private final ExpiredEvidenceLicenseActivityModule module;

  public ExpiredEvidenceLicenseActivityModule_ProvideExpiredEvidenceLicenseActivityViewFactory(
      ExpiredEvidenceLicenseActivityModule module) {
    this.module = module;
  }

  @Override
  public ExpiredEvidenceLicenseActivityContract.View get() {
    // The module returns its stored field, so a module built with a null view fails here with
    // NullPointerException instead of handing null to the presenter.
    return Preconditions.checkNotNull(
        module.provideExpiredEvidenceLicenseActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpiredEvidenceLicenseActivityContract.View> create(
      ExpiredEvidenceLicenseActivityModule module) {
    return new ExpiredEvidenceLicenseActivityModule_ProvideExpiredEvidenceLicenseActivityViewFactory(module);
  }

  /** Proxies {@link ExpiredEvidenceLicenseActivityModule#provideExpiredEvidenceLicenseActivityView()}. */
  public static ExpiredEvidenceLicenseActivityContract.View proxyProvideExpiredEvidenceLicenseActivityView(
      ExpiredEvidenceLicenseActivityModule instance) {
    // Direct call with no null check, returning whatever the module holds.
    return instance.provideExpiredEvidenceLicenseActivityView();
  }
}
