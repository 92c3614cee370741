/*
 * Makes MyOrderDetailsModule.provideMyOrderDetailsView available as a Factory, so get() yields the
 * MyOrderDetailsContract.View the module was constructed with.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MyOrderDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderDetailsModule_ProvideMyOrderDetailsViewFactory implements Factory<MyOrderDetailsContract.View> {
  private final MyOrderDetailsModule module;

  public MyOrderDetailsModule_ProvideMyOrderDetailsViewFactory(MyOrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public MyOrderDetailsContract.View get() {
    // The module is asked on every call, and a null view raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideMyOrderDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderDetailsContract.View> create(MyOrderDetailsModule module) {
    return new MyOrderDetailsModule_ProvideMyOrderDetailsViewFactory(module);
  }

  /** Proxies {@link MyOrderDetailsModule#provideMyOrderDetailsView()}. */
  public static MyOrderDetailsContract.View proxyProvideMyOrderDetailsView(
      MyOrderDetailsModule instance) {
    // Returns the module's view directly, skipping the null check.
    return instance.provideMyOrderDetailsView();
  }
}
