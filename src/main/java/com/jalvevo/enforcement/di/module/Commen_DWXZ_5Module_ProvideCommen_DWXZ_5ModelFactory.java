/*
 * Turns a Commen_DWXZ_5Model into a Commen_DWXZ_5Contract.Model by passing it through the module's
 * provideCommen_DWXZ_5Model, which hands back the same object. The get method fetches from
 * modelProvider on every call and keeps nothing between calls. The create method constructs the
 * factory from a module and a provider.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.Commen_DWXZ_5Contract;
import com.jalvevo.enforcement.mvp.model.Commen_DWXZ_5Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Commen_DWXZ_5Module_ProvideCommen_DWXZ_5ModelFactory
    implements Factory<Commen_DWXZ_5Contract.Model> {
  private final Commen_DWXZ_5Module module;

  private final Provider<Commen_DWXZ_5Model> modelProvider;

  public Commen_DWXZ_5Module_ProvideCommen_DWXZ_5ModelFactory(
      Commen_DWXZ_5Module module, Provider<Commen_DWXZ_5Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Commen_DWXZ_5Contract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module's
    // result is null, which here means modelProvider produced null.
    return Preconditions.checkNotNull(
        module.provideCommen_DWXZ_5Model(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Commen_DWXZ_5Contract.Model> create(
      Commen_DWXZ_5Module module, Provider<Commen_DWXZ_5Model> modelProvider) {
    return new Commen_DWXZ_5Module_ProvideCommen_DWXZ_5ModelFactory(module, modelProvider);
  }

  public static Commen_DWXZ_5Contract.Model proxyProvideCommen_DWXZ_5Model(
      Commen_DWXZ_5Module instance, Commen_DWXZ_5Model model) {
    return instance.provideCommen_DWXZ_5Model(model);
  }
}
