/*
 * Hands out the Commen_DWXZ_5Contract.View that a Commen_DWXZ_5Module was constructed with, via
 * provideCommen_DWXZ_5View. Every get returns that same stored reference, since the module returns
 * its field unchanged.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.Commen_DWXZ_5Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Commen_DWXZ_5Module_ProvideCommen_DWXZ_5ViewFactory
    implements Factory<Commen_DWXZ_5Contract.View> {
  private final Commen_DWXZ_5Module module;

  public Commen_DWXZ_5Module_ProvideCommen_DWXZ_5ViewFactory(Commen_DWXZ_5Module module) {
    this.module = module;
  }

  @Override
  public Commen_DWXZ_5Contract.View get() {
    return Preconditions.checkNotNull(
        module.provideCommen_DWXZ_5View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Commen_DWXZ_5Contract.View> create(Commen_DWXZ_5Module module) {
    return new Commen_DWXZ_5Module_ProvideCommen_DWXZ_5ViewFactory(module);
  }

  /**
   * Reads the view directly, without the null check that get applies, so a null view passes
   * through here instead of throwing.
   */
  public static Commen_DWXZ_5Contract.View proxyProvideCommen_DWXZ_5View(
      Commen_DWXZ_5Module instance) {
    return instance.provideCommen_DWXZ_5View();
  }
}
