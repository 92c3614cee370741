package com.jalvevo.enforcement.di.module;

/** Factory for {@link VendorsListsModule#provideVendorsListsView}, in the shape that dagger-compiler 2.13 gives it. */
public final class VendorsListsModule_ProvideVendorsListsViewFactory implements dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.VendorsListsContract.View> {
  private final VendorsListsModule module;


  public VendorsListsModule_ProvideVendorsListsViewFactory(VendorsListsModule module) {
    this.module = module;
  }

  @Override
  public com.jalvevo.enforcement.mvp.contract.VendorsListsContract.View get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideVendorsListsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.VendorsListsContract.View> create(VendorsListsModule module) {
    return new VendorsListsModule_ProvideVendorsListsViewFactory(module);
  }
}
