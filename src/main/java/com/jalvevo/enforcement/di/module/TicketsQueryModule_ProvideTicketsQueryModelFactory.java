/*
 * Supplies TicketsQueryContract.Model. Each get() first asks modelProvider for a
 * TicketsQueryModel, then passes it to the module's provideTicketsQueryModel and returns that
 * result. Nothing is cached here, so every call repeats both steps.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.TicketsQueryContract;
import com.jalvevo.enforcement.mvp.model.TicketsQueryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link TicketsQueryModule#provideTicketsQueryModel}, in the shape that
 * dagger-compiler 2.13 gives it.
 */
public final class TicketsQueryModule_ProvideTicketsQueryModelFactory
    implements Factory<TicketsQueryContract.Model> {
  private final TicketsQueryModule module;

  private final Provider<TicketsQueryModel> modelProvider;

  public TicketsQueryModule_ProvideTicketsQueryModelFactory(
      TicketsQueryModule module, Provider<TicketsQueryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TicketsQueryContract.Model get() {
    // checkNotNull returns the module's result unchanged when it is non-null. A null throws a
    // NullPointerException with the message below instead of being handed on.
    return Preconditions.checkNotNull(
        module.provideTicketsQueryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketsQueryContract.Model> create(
      TicketsQueryModule module, Provider<TicketsQueryModel> modelProvider) {
    return new TicketsQueryModule_ProvideTicketsQueryModelFactory(module, modelProvider);
  }
}
