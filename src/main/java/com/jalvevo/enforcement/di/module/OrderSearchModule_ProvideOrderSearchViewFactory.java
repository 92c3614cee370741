/*
 * Supplies OrderSearchContract.View to Dagger by returning the view stored in OrderSearchModule,
 * failing with NullPointerException when it is null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.OrderSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSearchModule_ProvideOrderSearchViewFactory
    implements Factory<OrderSearchContract.View> {
  private final OrderSearchModule module;

  public OrderSearchModule_ProvideOrderSearchViewFactory(OrderSearchModule module) {
    this.module = module;
  }

  @Override
  public OrderSearchContract.View get() {
    // The module returns the view given to its constructor, so every call yields the same object
    // and a null one fails on every call.
    return Preconditions.checkNotNull(
        module.provideOrderSearchView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderSearchContract.View> create(OrderSearchModule module) {
    return new OrderSearchModule_ProvideOrderSearchViewFactory(module);
  }

  /** Proxies {@link OrderSearchModule#provideOrderSearchView()}. */
  public static OrderSearchContract.View proxyProvideOrderSearchView(OrderSearchModule instance) {
    // Gives the same value as get() but without the null check.
    return instance.provideOrderSearchView();
  }
}
