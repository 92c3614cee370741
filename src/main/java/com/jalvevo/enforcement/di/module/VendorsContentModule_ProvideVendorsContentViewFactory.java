package com.jalvevo.enforcement.di.module;

/** Factory for {@link VendorsContentModule#provideVendorsContentView}, in the shape that dagger-compiler 2.13 gives it. */
public final class VendorsContentModule_ProvideVendorsContentViewFactory implements dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.VendorsContentContract.View> {
  private final VendorsContentModule module;


  public VendorsContentModule_ProvideVendorsContentViewFactory(VendorsContentModule module) {
    this.module = module;
  }

  @Override
  public com.jalvevo.enforcement.mvp.contract.VendorsContentContract.View get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideVendorsContentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.VendorsContentContract.View> create(VendorsContentModule module) {
    return new VendorsContentModule_ProvideVendorsContentViewFactory(module);
  }
}
