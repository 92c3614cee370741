/*
 * Wraps DysfunctionModule.provideDysfunctionView in a Dagger Factory so the component can inject
 * the View the module stores.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.DysfunctionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DysfunctionModule_ProvideDysfunctionViewFactory implements Factory<DysfunctionContract.View> {
  private final DysfunctionModule module;

  public DysfunctionModule_ProvideDysfunctionViewFactory(DysfunctionModule module) {
    this.module = module;
  }

  @Override
  public DysfunctionContract.View get() {
    // The module returns its field, so a null view given to its constructor surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDysfunctionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DysfunctionContract.View> create(DysfunctionModule module) {
    return new DysfunctionModule_ProvideDysfunctionViewFactory(module);
  }

  /** Proxies {@link DysfunctionModule#provideDysfunctionView()}. */
  public static DysfunctionContract.View proxyProvideDysfunctionView(DysfunctionModule instance) {
    // No null check on this path.
    return instance.provideDysfunctionView();
  }
}
