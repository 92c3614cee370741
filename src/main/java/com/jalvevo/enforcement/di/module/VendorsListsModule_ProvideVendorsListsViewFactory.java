/*
 * Supplies VendorsListsContract.View by returning the module's provideVendorsListsView after a
 * null check. That method returns the view stored by the module's constructor, so every get()
 * yields that same view. A null stored there surfaces here as a NullPointerException.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.VendorsListsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link VendorsListsModule#provideVendorsListsView}, in the shape that dagger-compiler
 * 2.13 gives it.
 */
public final class VendorsListsModule_ProvideVendorsListsViewFactory
    implements Factory<VendorsListsContract.View> {
  private final VendorsListsModule module;

  public VendorsListsModule_ProvideVendorsListsViewFactory(VendorsListsModule module) {
    this.module = module;
  }

  @Override
  public VendorsListsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideVendorsListsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VendorsListsContract.View> create(VendorsListsModule module) {
    return new VendorsListsModule_ProvideVendorsListsViewFactory(module);
  }
}
