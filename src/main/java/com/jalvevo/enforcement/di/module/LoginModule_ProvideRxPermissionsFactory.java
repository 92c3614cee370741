/*
 * Factory over LoginModule.provideRxPermissions, giving a component its RxPermissions helper
 * through get().
 */
package com.jalvevo.enforcement.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link LoginModule#provideRxPermissions}, in the shape that dagger-compiler 2.13
 * gives it.
 */
public final class LoginModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final LoginModule module;

  public LoginModule_ProvideRxPermissionsFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // With no cache here, each get() builds a new RxPermissions from view.getActivity(); a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor.
   */
  public static Factory<RxPermissions> create(LoginModule module) {
    return new LoginModule_ProvideRxPermissionsFactory(module);
  }
}
