/*
 * Supplies the HomeServiceNewContract.View binding from
 * HomeServiceNewModule.provideHomeServiceNewView, which takes no arguments. get rejects null,
 * create wraps a module, and the static proxy calls the module method without the check.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.HomeServiceNewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeServiceNewModule_ProvideHomeServiceNewViewFactory implements Factory<HomeServiceNewContract.View> {
  private final HomeServiceNewModule module;

  public HomeServiceNewModule_ProvideHomeServiceNewViewFactory(HomeServiceNewModule module) {
    this.module = module;
  }

  @Override
  public HomeServiceNewContract.View get() {
    // Throws NullPointerException with this message when the module was given a null view.
    return Preconditions.checkNotNull(
        module.provideHomeServiceNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeServiceNewContract.View> create(HomeServiceNewModule module) {
    return new HomeServiceNewModule_ProvideHomeServiceNewViewFactory(module);
  }

  /** Proxies {@link HomeServiceNewModule#provideHomeServiceNewView()}. */
  public static HomeServiceNewContract.View proxyProvideHomeServiceNewView(
      HomeServiceNewModule instance) {
    return instance.provideHomeServiceNewView();
  }
}
