/*
 * Supplies VendorsContentContract.View by returning the module's provideVendorsContentView after a
 * null check; that method returns the view the module was constructed with. The same module is
 * asked each time, so every get() returns that one view. A module constructed with null fails here
 * with a NullPointerException.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.VendorsContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link VendorsContentModule#provideVendorsContentView}, in the shape that
 * dagger-compiler 2.13 gives it.
 */
public final class VendorsContentModule_ProvideVendorsContentViewFactory
    implements Factory<VendorsContentContract.View> {
  private final VendorsContentModule module;

  public VendorsContentModule_ProvideVendorsContentViewFactory(VendorsContentModule module) {
    this.module = module;
  }

  @Override
  public VendorsContentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideVendorsContentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VendorsContentContract.View> create(VendorsContentModule module) {
    return new VendorsContentModule_ProvideVendorsContentViewFactory(module);
  }
}
