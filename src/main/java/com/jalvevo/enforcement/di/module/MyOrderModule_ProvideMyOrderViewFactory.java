/*
 * Wraps MyOrderModule.provideMyOrderView as a Factory, so the MyOrderContract.View it returns is
 * reached through get().
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MyOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProvideMyOrderViewFactory implements Factory<MyOrderContract.View> {
  private final MyOrderModule module;

  public MyOrderModule_ProvideMyOrderViewFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public MyOrderContract.View get() {
    // The module is called on each get(), and null becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideMyOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderContract.View> create(MyOrderModule module) {
    return new MyOrderModule_ProvideMyOrderViewFactory(module);
  }

  /** Proxies {@link MyOrderModule#provideMyOrderView()}. */
  public static MyOrderContract.View proxyProvideMyOrderView(MyOrderModule instance) {
    // Makes the same call without the null check.
    return instance.provideMyOrderView();
  }
}
