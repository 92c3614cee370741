package com.jalvevo.enforcement.di.module;

/** Factory for {@link VendorsContentModule#provideVendorsContentModel}, in the shape that dagger-compiler 2.13 gives it. */
public final class VendorsContentModule_ProvideVendorsContentModelFactory implements dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.VendorsContentContract.Model> {
  private final VendorsContentModule module;

  private final javax.inject.Provider<com.jalvevo.enforcement.mvp.model.VendorsContentModel> modelProvider;

  public VendorsContentModule_ProvideVendorsContentModelFactory(VendorsContentModule module, javax.inject.Provider<com.jalvevo.enforcement.mvp.model.VendorsContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.jalvevo.enforcement.mvp.contract.VendorsContentContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideVendorsContentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.VendorsContentContract.Model> create(VendorsContentModule module, javax.inject.Provider<com.jalvevo.enforcement.mvp.model.VendorsContentModel> modelProvider) {
    return new VendorsContentModule_ProvideVendorsContentModelFactory(module, modelProvider);
  }
}
