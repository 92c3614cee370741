/*
 * Provides RandomCompanyDetailContract.View by asking the held module for its stored view on each
 * get().
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.RandomCompanyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RandomCompanyDetailModule_ProvideRandomCompanyDetailViewFactory implements Factory<RandomCompanyDetailContract.View> {
  private final RandomCompanyDetailModule module;

  public RandomCompanyDetailModule_ProvideRandomCompanyDetailViewFactory(
      RandomCompanyDetailModule module) {
    this.module = module;
  }

  @Override
  public RandomCompanyDetailContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the given message
    // rather than returning null.
    return Preconditions.checkNotNull(module.provideRandomCompanyDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RandomCompanyDetailContract.View> create(
      RandomCompanyDetailModule module) {
    return new RandomCompanyDetailModule_ProvideRandomCompanyDetailViewFactory(module);
  }

  /**
   * Proxies {@link RandomCompanyDetailModule#provideRandomCompanyDetailView()}.
   */
  public static RandomCompanyDetailContract.View proxyProvideRandomCompanyDetailView(
      RandomCompanyDetailModule instance) {
    // Returns the module's view without the null check that get() applies.
    return instance.provideRandomCompanyDetailView();
  }
}
