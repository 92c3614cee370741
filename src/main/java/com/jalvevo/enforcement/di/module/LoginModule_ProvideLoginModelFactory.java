package com.jalvevo.enforcement.di.module;

/** Factory for {@link LoginModule#provideLoginModel}, in the shape that dagger-compiler 2.13 gives it. */
public final class LoginModule_ProvideLoginModelFactory implements dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.LoginContract.Model> {
  private final LoginModule module;

  private final javax.inject.Provider<com.jalvevo.enforcement.mvp.model.LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module, javax.inject.Provider<com.jalvevo.enforcement.mvp.model.LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.jalvevo.enforcement.mvp.contract.LoginContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.LoginContract.Model> create(LoginModule module, javax.inject.Provider<com.jalvevo.enforcement.mvp.model.LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }
}
