/*
 * Exposes MyOrderContentModule.provideMyOrderContentView through the Factory interface, so the
 * MyOrderContentContract.View the module stores is obtained by calling get().
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MyOrderContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderContentModule_ProvideMyOrderContentViewFactory implements Factory<MyOrderContentContract.View> {
  private final MyOrderContentModule module;

  public MyOrderContentModule_ProvideMyOrderContentViewFactory(MyOrderContentModule module) {
    this.module = module;
  }

  @Override
  public MyOrderContentContract.View get() {
    // A null view is reported as a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideMyOrderContentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderContentContract.View> create(MyOrderContentModule module) {
    return new MyOrderContentModule_ProvideMyOrderContentViewFactory(module);
  }

  /** Proxies {@link MyOrderContentModule#provideMyOrderContentView()}. */
  public static MyOrderContentContract.View proxyProvideMyOrderContentView(
      MyOrderContentModule instance) {
    // Returns the module's view directly, without the null check that get() applies.
    return instance.provideMyOrderContentView();
  }
}
