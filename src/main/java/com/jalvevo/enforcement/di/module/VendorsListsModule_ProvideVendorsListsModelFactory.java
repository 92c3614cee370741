package com.jalvevo.enforcement.di.module;

/** Factory for {@link VendorsListsModule#provideVendorsListsModel}, in the shape that dagger-compiler 2.13 gives it. */
public final class VendorsListsModule_ProvideVendorsListsModelFactory implements dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.VendorsListsContract.Model> {
  private final VendorsListsModule module;

  private final javax.inject.Provider<com.jalvevo.enforcement.mvp.model.VendorsListsModel> modelProvider;

  public VendorsListsModule_ProvideVendorsListsModelFactory(VendorsListsModule module, javax.inject.Provider<com.jalvevo.enforcement.mvp.model.VendorsListsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.jalvevo.enforcement.mvp.contract.VendorsListsContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideVendorsListsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.VendorsListsContract.Model> create(VendorsListsModule module, javax.inject.Provider<com.jalvevo.enforcement.mvp.model.VendorsListsModel> modelProvider) {
    return new VendorsListsModule_ProvideVendorsListsModelFactory(module, modelProvider);
  }
}
