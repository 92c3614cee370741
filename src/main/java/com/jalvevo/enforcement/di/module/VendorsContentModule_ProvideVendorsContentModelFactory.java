/*
 * Supplies VendorsContentContract.Model. Each get() takes a VendorsContentModel from modelProvider
 * and returns what the module's provideVendorsContentModel makes of it, which is that same object.
 * No result is kept, so repeated calls reach the provider again, and any reuse depends on the
 * provider and on scoping outside this class.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.VendorsContentContract;
import com.jalvevo.enforcement.mvp.model.VendorsContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link VendorsContentModule#provideVendorsContentModel}, in the shape that
 * dagger-compiler 2.13 gives it.
 */
public final class VendorsContentModule_ProvideVendorsContentModelFactory
    implements Factory<VendorsContentContract.Model> {
  private final VendorsContentModule module;

  private final Provider<VendorsContentModel> modelProvider;

  public VendorsContentModule_ProvideVendorsContentModelFactory(
      VendorsContentModule module, Provider<VendorsContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VendorsContentContract.Model get() {
    // A null from the module raises a NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideVendorsContentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VendorsContentContract.Model> create(
      VendorsContentModule module, Provider<VendorsContentModel> modelProvider) {
    return new VendorsContentModule_ProvideVendorsContentModelFactory(module, modelProvider);
  }
}
