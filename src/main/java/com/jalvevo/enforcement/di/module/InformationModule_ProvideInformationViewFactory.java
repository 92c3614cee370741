/*
 * Wraps InformationModule.provideInformationView as a Factory, so get() returns the
 * HomeContract.View the module was constructed with.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationModule_ProvideInformationViewFactory implements Factory<HomeContract.View> {
  private final InformationModule module;

  public InformationModule_ProvideInformationViewFactory(InformationModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    // Fails with NullPointerException if the module was built with a null view, rather than
    // injecting null.
    return Preconditions.checkNotNull(module.provideInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.View> create(InformationModule module) {
    return new InformationModule_ProvideInformationViewFactory(module);
  }

  /** Proxies {@link InformationModule#provideInformationView()}. */
  public static HomeContract.View proxyProvideInformationView(InformationModule instance) {
    // This bypasses the null check that get() applies.
    return instance.provideInformationView();
  }
}
