package com.jalvevo.enforcement.di.module;

/** Factory for {@link TicketsQueryModule#provideTicketsQueryView}, in the shape that dagger-compiler 2.13 gives it. */
public final class TicketsQueryModule_ProvideTicketsQueryViewFactory implements dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.TicketsQueryContract.View> {
  private final TicketsQueryModule module;


  public TicketsQueryModule_ProvideTicketsQueryViewFactory(TicketsQueryModule module) {
    this.module = module;
  }

  @Override
  public com.jalvevo.enforcement.mvp.contract.TicketsQueryContract.View get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideTicketsQueryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.TicketsQueryContract.View> create(TicketsQueryModule module) {
    return new TicketsQueryModule_ProvideTicketsQueryViewFactory(module);
  }
}
