package com.jalvevo.enforcement.di.module;

/** Factory for {@link MainModule#provideMainModel}, in the shape that dagger-compiler 2.13 gives it. */
public final class MainModule_ProvideMainModelFactory implements dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.MainContract.Model> {
  private final MainModule module;

  private final javax.inject.Provider<com.jalvevo.enforcement.mvp.model.MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, javax.inject.Provider<com.jalvevo.enforcement.mvp.model.MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.jalvevo.enforcement.mvp.contract.MainContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideMainModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.MainContract.Model> create(MainModule module, javax.inject.Provider<com.jalvevo.enforcement.mvp.model.MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }
}
