/*
 * Supplies VendorsListsContract.Model. Each get() takes a VendorsListsModel from modelProvider and
 * returns the module's provideVendorsListsModel result, which is that same object. The factory
 * keeps nothing between calls, so each get() goes back to the provider.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.VendorsListsContract;
import com.jalvevo.enforcement.mvp.model.VendorsListsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link VendorsListsModule#provideVendorsListsModel}, in the shape that
 * dagger-compiler 2.13 gives it.
 */
public final class VendorsListsModule_ProvideVendorsListsModelFactory
    implements Factory<VendorsListsContract.Model> {
  private final VendorsListsModule module;

  private final Provider<VendorsListsModel> modelProvider;

  public VendorsListsModule_ProvideVendorsListsModelFactory(
      VendorsListsModule module, Provider<VendorsListsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VendorsListsContract.Model get() {
    // The provider is called first because its value is the module method's argument. A null
    // result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideVendorsListsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VendorsListsContract.Model> create(
      VendorsListsModule module, Provider<VendorsListsModel> modelProvider) {
    return new VendorsListsModule_ProvideVendorsListsModelFactory(module, modelProvider);
  }
}
