/*
 * Turns EnterVendorsModule.provideEnterVendorsView into a Dagger Factory, returning the View
 * instance the module was built with.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.EnterVendorsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterVendorsModule_ProvideEnterVendorsViewFactory implements Factory<EnterVendorsContract.View> {
  private final EnterVendorsModule module;

  public EnterVendorsModule_ProvideEnterVendorsViewFactory(EnterVendorsModule module) {
    this.module = module;
  }

  @Override
  public EnterVendorsContract.View get() {
    // The module only returns its field, so a null constructor argument is caught here as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEnterVendorsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnterVendorsContract.View> create(EnterVendorsModule module) {
    return new EnterVendorsModule_ProvideEnterVendorsViewFactory(module);
  }

  /** Proxies {@link EnterVendorsModule#provideEnterVendorsView()}. */
  public static EnterVendorsContract.View proxyProvideEnterVendorsView(EnterVendorsModule instance) {
    // Calls the module with no null check.
    return instance.provideEnterVendorsView();
  }
}
