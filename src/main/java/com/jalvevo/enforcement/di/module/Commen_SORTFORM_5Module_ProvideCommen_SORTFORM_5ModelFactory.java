/*
 * Produces Commen_SORTFORM_5Contract.Model instances for injection. The get method asks
 * modelProvider for a Commen_SORTFORM_5Model and hands it to the module's
 * provideCommen_SORTFORM_5Model, which returns it as the contract type. It then checks the result
 * for null. Nothing is cached, so repeated get calls repeat the provider lookup.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.Commen_SORTFORM_5Contract;
import com.jalvevo.enforcement.mvp.model.Commen_SORTFORM_5Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Commen_SORTFORM_5Module_ProvideCommen_SORTFORM_5ModelFactory
    implements Factory<Commen_SORTFORM_5Contract.Model> {
  private final Commen_SORTFORM_5Module module;

  private final Provider<Commen_SORTFORM_5Model> modelProvider;

  public Commen_SORTFORM_5Module_ProvideCommen_SORTFORM_5ModelFactory(
      Commen_SORTFORM_5Module module, Provider<Commen_SORTFORM_5Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Commen_SORTFORM_5Contract.Model get() {
    // A null result ends here in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCommen_SORTFORM_5Model(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Commen_SORTFORM_5Contract.Model> create(
      Commen_SORTFORM_5Module module, Provider<Commen_SORTFORM_5Model> modelProvider) {
    return new Commen_SORTFORM_5Module_ProvideCommen_SORTFORM_5ModelFactory(module, modelProvider);
  }

  /**
   * Performs the same conversion as get for a model the caller already has, with no null check.
   */
  public static Commen_SORTFORM_5Contract.Model proxyProvideCommen_SORTFORM_5Model(
      Commen_SORTFORM_5Module instance, Commen_SORTFORM_5Model model) {
    return instance.provideCommen_SORTFORM_5Model(model);
  }
}
