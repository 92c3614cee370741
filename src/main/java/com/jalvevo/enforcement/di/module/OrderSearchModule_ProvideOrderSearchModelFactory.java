/*
 * Supplies OrderSearchContract.Model to Dagger: each get() takes an OrderSearchModel from the
 * provider and passes it through OrderSearchModule.provideOrderSearchModel, which returns it as
 * is, then rejects null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.OrderSearchContract;
import com.jalvevo.enforcement.mvp.model.OrderSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSearchModule_ProvideOrderSearchModelFactory
    implements Factory<OrderSearchContract.Model> {
  private final OrderSearchModule module;

  /**
   * Nothing is cached here; one get() means one call to this provider.
   */
  private final Provider<OrderSearchModel> modelProvider;

  public OrderSearchModule_ProvideOrderSearchModelFactory(
      OrderSearchModule module, Provider<OrderSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderSearchContract.Model get() {
    // A null from the provider passes straight through the module, so it surfaces here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderSearchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderSearchContract.Model> create(
      OrderSearchModule module, Provider<OrderSearchModel> modelProvider) {
    return new OrderSearchModule_ProvideOrderSearchModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderSearchModule#provideOrderSearchModel(OrderSearchModel)}. */
  public static OrderSearchContract.Model proxyProvideOrderSearchModel(
      OrderSearchModule instance, OrderSearchModel model) {
    // There is no null check on this path.
    return instance.provideOrderSearchModel(model);
  }
}
