/*
 * Exposes MeModule.provideMeView through the Factory interface, returning the MeContract.View the
 * module holds.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeModule_ProvideMeViewFactory implements Factory<MeContract.View> {
  private final MeModule module;

  public MeModule_ProvideMeViewFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public MeContract.View get() {
    // A null view from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeContract.View> create(MeModule module) {
    return new MeModule_ProvideMeViewFactory(module);
  }

  /** Proxies {@link MeModule#provideMeView()}. */
  public static MeContract.View proxyProvideMeView(MeModule instance) {
    // Returns the module's view without that check.
    return instance.provideMeView();
  }
}
