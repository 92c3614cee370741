package com.jalvevo.enforcement.di.module;

/** Factory for {@link TicketsQueryModule#provideTicketsQueryModel}, in the shape that dagger-compiler 2.13 gives it. */
public final class TicketsQueryModule_ProvideTicketsQueryModelFactory implements dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.TicketsQueryContract.Model> {
  private final TicketsQueryModule module;

  private final javax.inject.Provider<com.jalvevo.enforcement.mvp.model.TicketsQueryModel> modelProvider;

  public TicketsQueryModule_ProvideTicketsQueryModelFactory(TicketsQueryModule module, javax.inject.Provider<com.jalvevo.enforcement.mvp.model.TicketsQueryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public com.jalvevo.enforcement.mvp.contract.TicketsQueryContract.Model get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideTicketsQueryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.jalvevo.enforcement.mvp.contract.TicketsQueryContract.Model> create(TicketsQueryModule module, javax.inject.Provider<com.jalvevo.enforcement.mvp.model.TicketsQueryModel> modelProvider) {
    return new TicketsQueryModule_ProvideTicketsQueryModelFactory(module, modelProvider);
  }
}
