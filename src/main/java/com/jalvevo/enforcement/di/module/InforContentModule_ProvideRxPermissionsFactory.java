package com.jalvevo.enforcement.di.module;

/** Factory for {@link InforContentModule#provideRxPermissions}, in the shape that dagger-compiler 2.13 gives it. */
public final class InforContentModule_ProvideRxPermissionsFactory implements dagger.internal.Factory<com.tbruyelle.rxpermissions2.RxPermissions> {
  private final InforContentModule module;


  public InforContentModule_ProvideRxPermissionsFactory(InforContentModule module) {
    this.module = module;
  }

  @Override
  public com.tbruyelle.rxpermissions2.RxPermissions get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.tbruyelle.rxpermissions2.RxPermissions> create(InforContentModule module) {
    return new InforContentModule_ProvideRxPermissionsFactory(module);
  }
}
