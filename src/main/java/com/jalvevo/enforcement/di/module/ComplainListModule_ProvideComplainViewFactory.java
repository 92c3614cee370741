/*
 * Exposes the ComplainListContract.View stored in a ComplainListModule. The get method returns
 * that same reference every time through provideComplainView, and throws if it is null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ComplainListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplainListModule_ProvideComplainViewFactory
    implements Factory<ComplainListContract.View> {
  private final ComplainListModule module;

  public ComplainListModule_ProvideComplainViewFactory(ComplainListModule module) {
    this.module = module;
  }

  @Override
  public ComplainListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideComplainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComplainListContract.View> create(ComplainListModule module) {
    return new ComplainListModule_ProvideComplainViewFactory(module);
  }

  /**
   * Returns the module's view directly, with no null check, so unlike get it can return null.
   */
  public static ComplainListContract.View proxyProvideComplainView(ComplainListModule instance) {
    return instance.provideComplainView();
  }
}
