/*
 * Supplies the HomeServiceDetailContract.View binding by returning what
 * HomeServiceDetailModule.provideHomeServiceDetailView gives. get adds a null check, create wraps
 * a module, and the static proxy reaches the module method directly without the check.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.HomeServiceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeServiceDetailModule_ProvideHomeServiceDetailViewFactory implements Factory<HomeServiceDetailContract.View> {
  private final HomeServiceDetailModule module;

  public HomeServiceDetailModule_ProvideHomeServiceDetailViewFactory(HomeServiceDetailModule module) {
    this.module = module;
  }

  @Override
  public HomeServiceDetailContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideHomeServiceDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeServiceDetailContract.View> create(HomeServiceDetailModule module) {
    return new HomeServiceDetailModule_ProvideHomeServiceDetailViewFactory(module);
  }

  /** Proxies {@link HomeServiceDetailModule#provideHomeServiceDetailView()}. */
  public static HomeServiceDetailContract.View proxyProvideHomeServiceDetailView(
      HomeServiceDetailModule instance) {
    return instance.provideHomeServiceDetailView();
  }
}
