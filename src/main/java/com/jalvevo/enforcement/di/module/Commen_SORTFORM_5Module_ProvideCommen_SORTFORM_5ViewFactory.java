/*
 * Gives injection access to the Commen_SORTFORM_5Contract.View held by a Commen_SORTFORM_5Module.
 * The get method reads it through provideCommen_SORTFORM_5View and rejects null. Because the
 * module only returns its constructor argument, all get calls on one factory return one object.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.Commen_SORTFORM_5Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Commen_SORTFORM_5Module_ProvideCommen_SORTFORM_5ViewFactory
    implements Factory<Commen_SORTFORM_5Contract.View> {
  private final Commen_SORTFORM_5Module module;

  public Commen_SORTFORM_5Module_ProvideCommen_SORTFORM_5ViewFactory(
      Commen_SORTFORM_5Module module) {
    this.module = module;
  }

  @Override
  public Commen_SORTFORM_5Contract.View get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideCommen_SORTFORM_5View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Commen_SORTFORM_5Contract.View> create(
      Commen_SORTFORM_5Module module) {
    return new Commen_SORTFORM_5Module_ProvideCommen_SORTFORM_5ViewFactory(module);
  }

  public static Commen_SORTFORM_5Contract.View proxyProvideCommen_SORTFORM_5View(
      Commen_SORTFORM_5Module instance) {
    return instance.provideCommen_SORTFORM_5View();
  }
}
