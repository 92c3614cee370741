/*
 * Wraps DesktopCurrentModule's view-providing method in a Dagger Factory, so the component can
 * pull the screen's View from the module each time one is injected.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.DesktopCurrentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesktopCurrentModule_ProvideDesktopCurrentViewFactory implements Factory<DesktopCurrentContract.View> {
  private final DesktopCurrentModule module;

  public DesktopCurrentModule_ProvideDesktopCurrentViewFactory(DesktopCurrentModule module) {
    this.module = module;
  }

  @Override
  public DesktopCurrentContract.View get() {
    // A null from the module fails here with NullPointerException instead of being injected into a
    // presenter.
    return Preconditions.checkNotNull(
        module.provideDesktopCurrentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DesktopCurrentContract.View> create(DesktopCurrentModule module) {
    return new DesktopCurrentModule_ProvideDesktopCurrentViewFactory(module);
  }

  /** Proxies {@link DesktopCurrentModule#provideDesktopCurrentView()}. */
  public static DesktopCurrentContract.View proxyProvideDesktopCurrentView(
      DesktopCurrentModule instance) {
    // Direct call with no null check.
    return instance.provideDesktopCurrentView();
  }
}
