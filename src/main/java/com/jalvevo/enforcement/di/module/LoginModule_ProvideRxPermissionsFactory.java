package com.jalvevo.enforcement.di.module;

/** Factory for {@link LoginModule#provideRxPermissions}, in the shape that dagger-compiler 2.13 gives it. */
public final class LoginModule_ProvideRxPermissionsFactory implements dagger.internal.Factory<com.tbruyelle.rxpermissions2.RxPermissions> {
  private final LoginModule module;


  public LoginModule_ProvideRxPermissionsFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public com.tbruyelle.rxpermissions2.RxPermissions get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.tbruyelle.rxpermissions2.RxPermissions> create(LoginModule module) {
    return new LoginModule_ProvideRxPermissionsFactory(module);
  }
}
