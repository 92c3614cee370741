/*
 * Resolves ExpiredEvidenceLicenseActivityContract.Model for a Dagger component. Each get() pulls
 * an ExpiredEvidenceLicenseActivityModel from the injected provider, passes it to the module's
 * provide method, which returns the same object, and then rejects a null result with a
 * NullPointerException.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceLicenseActivityContract;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidenceLicenseActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpiredEvidenceLicenseActivityModule_ProvideExpiredEvidenceLicenseActivityModelFactory implements Factory<ExpiredEvidenceLicenseActivityContract.Model> {
  private final ExpiredEvidenceLicenseActivityModule module;

  /**
   * Asked for a model on every get(); whether the same instance returns each time is decided by
   * this provider, not by the factory.
   */
  private final Provider<ExpiredEvidenceLicenseActivityModel> modelProvider;

  public ExpiredEvidenceLicenseActivityModule_ProvideExpiredEvidenceLicenseActivityModelFactory(
      ExpiredEvidenceLicenseActivityModule module,
      Provider<ExpiredEvidenceLicenseActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpiredEvidenceLicenseActivityContract.Model get() {
    // Because the module passes its argument straight through, a null here can only come from the
    // provider; the check reports it with the message below.
    return Preconditions.checkNotNull(
        module.provideExpiredEvidenceLicenseActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpiredEvidenceLicenseActivityContract.Model> create(
      ExpiredEvidenceLicenseActivityModule module,
      Provider<ExpiredEvidenceLicenseActivityModel> modelProvider) {
    return new ExpiredEvidenceLicenseActivityModule_ProvideExpiredEvidenceLicenseActivityModelFactory(module, modelProvider);
  }

  /** Proxies {@link ExpiredEvidenceLicenseActivityModule#provideExpiredEvidenceLicenseActivityModel(ExpiredEvidenceLicenseActivityModel)}. */
  public static ExpiredEvidenceLicenseActivityContract.Model proxyProvideExpiredEvidenceLicenseActivityModel(
      ExpiredEvidenceLicenseActivityModule instance, ExpiredEvidenceLicenseActivityModel model) {
    // Invokes the module directly and skips the null check.
    return instance.provideExpiredEvidenceLicenseActivityModel(model);
  }
}
