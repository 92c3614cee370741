/*
 * Exposes InforContentModule.provideRxPermissions as a Factory, so a component gets its
 * RxPermissions helper through get().
 */
package com.jalvevo.enforcement.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link InforContentModule#provideRxPermissions}, in the shape that dagger-compiler
 * 2.13 gives it.
 */
public final class InforContentModule_ProvideRxPermissionsFactory
    implements Factory<RxPermissions> {
  private final InforContentModule module;

  public InforContentModule_ProvideRxPermissionsFactory(InforContentModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Calls the module on every get() with no cache here; a null result throws
    // NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory the same way the constructor does.
   */
  public static Factory<RxPermissions> create(InforContentModule module) {
    return new InforContentModule_ProvideRxPermissionsFactory(module);
  }
}
