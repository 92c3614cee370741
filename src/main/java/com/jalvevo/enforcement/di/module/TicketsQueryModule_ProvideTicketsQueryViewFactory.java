/*
 * Supplies TicketsQueryContract.View by calling the module's provideTicketsQueryView on every
 * get(), with no other input. The result is null-checked before it is returned, so a null from the
 * module fails here with a NullPointerException rather than reaching whoever injected the view.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.TicketsQueryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for {@link TicketsQueryModule#provideTicketsQueryView}, in the shape that dagger-compiler
 * 2.13 gives it.
 */
public final class TicketsQueryModule_ProvideTicketsQueryViewFactory
    implements Factory<TicketsQueryContract.View> {
  private final TicketsQueryModule module;

  public TicketsQueryModule_ProvideTicketsQueryViewFactory(TicketsQueryModule module) {
    this.module = module;
  }

  @Override
  public TicketsQueryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTicketsQueryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketsQueryContract.View> create(TicketsQueryModule module) {
    return new TicketsQueryModule_ProvideTicketsQueryViewFactory(module);
  }
}
