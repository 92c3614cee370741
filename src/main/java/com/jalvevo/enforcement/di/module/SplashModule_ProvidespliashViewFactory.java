/*
 * Makes SplashContract.View injectable by delegating to SplashModule.providespliashView on each
 * get() and rejecting null with NullPointerException. proxyProvidespliashView calls the same
 * method without the check.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvidespliashViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvidespliashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    return Preconditions.checkNotNull(
        module.providespliashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.View> create(SplashModule module) {
    return new SplashModule_ProvidespliashViewFactory(module);
  }

  /** Proxies {@link SplashModule#providespliashView()}. */
  public static SplashContract.View proxyProvidespliashView(SplashModule instance) {
    return instance.providespliashView();
  }
}
