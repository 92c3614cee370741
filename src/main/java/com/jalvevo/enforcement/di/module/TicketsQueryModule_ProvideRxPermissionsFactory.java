package com.jalvevo.enforcement.di.module;

/** Factory for {@link TicketsQueryModule#provideRxPermissions}, in the shape that dagger-compiler 2.13 gives it. */
public final class TicketsQueryModule_ProvideRxPermissionsFactory implements dagger.internal.Factory<com.tbruyelle.rxpermissions2.RxPermissions> {
  private final TicketsQueryModule module;


  public TicketsQueryModule_ProvideRxPermissionsFactory(TicketsQueryModule module) {
    this.module = module;
  }

  @Override
  public com.tbruyelle.rxpermissions2.RxPermissions get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.tbruyelle.rxpermissions2.RxPermissions> create(TicketsQueryModule module) {
    return new TicketsQueryModule_ProvideRxPermissionsFactory(module);
  }
}
