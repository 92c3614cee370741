/*
 * Supplies the InforContentContract.View held by an InforContentModule through the Factory
 * interface, so code that injects that view gets it by calling get().
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.InforContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InforContentModule_ProvideInforContentViewFactory implements Factory<InforContentContract.View> {
  private final InforContentModule module;

  public InforContentModule_ProvideInforContentViewFactory(InforContentModule module) {
    this.module = module;
  }

  @Override
  public InforContentContract.View get() {
    // Each call asks the module again, and a null result throws NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(module.provideInforContentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InforContentContract.View> create(InforContentModule module) {
    return new InforContentModule_ProvideInforContentViewFactory(module);
  }

  /** Proxies {@link InforContentModule#provideInforContentView()}. */
  public static InforContentContract.View proxyProvideInforContentView(InforContentModule instance) {
    // Unlike get(), this passes the module's result through without the null check.
    return instance.provideInforContentView();
  }
}
