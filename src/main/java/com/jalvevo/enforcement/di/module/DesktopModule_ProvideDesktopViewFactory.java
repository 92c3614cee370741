/*
 * Exposes the View stored in a DesktopModule as a Dagger Factory. get() returns the same instance
 * every time, because the module only returns its field.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.DesktopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesktopModule_ProvideDesktopViewFactory implements Factory<DesktopContract.View> {
  private final DesktopModule module;

  public DesktopModule_ProvideDesktopViewFactory(DesktopModule module) {
    this.module = module;
  }

  @Override
  public DesktopContract.View get() {
    // Fails with NullPointerException when the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideDesktopView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DesktopContract.View> create(DesktopModule module) {
    return new DesktopModule_ProvideDesktopViewFactory(module);
  }

  /** Proxies {@link DesktopModule#provideDesktopView()}. */
  public static DesktopContract.View proxyProvideDesktopView(DesktopModule instance) {
    return instance.provideDesktopView();
  }
}
