/*
 * Dagger factory for LayeredContract.View. get() returns the view held by the given LayeredModule
 * and fails through Preconditions.checkNotNull when that view is null. The static proxy returns
 * the module's view directly without the null check.
 */
package com.jalvevo.enforcement.mvc.ui.layered.presenter;

import com.jalvevo.enforcement.mvp.contract.LayeredContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayeredModule_ProvideTasksContentViewFactory
        implements Factory<LayeredContract.View> {
  private final LayeredModule module;

  public LayeredModule_ProvideTasksContentViewFactory(LayeredModule module) {
    this.module = module;
  }

  @Override
  public LayeredContract.View get() {
    // A module built with a null view makes this call throw instead of passing null on to the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideTasksContentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayeredContract.View> create(LayeredModule module) {
    return new LayeredModule_ProvideTasksContentViewFactory(module);
  }

  public static LayeredContract.View proxyProvideTasksContentView(LayeredModule instance) {
    return instance.provideTasksContentView();
  }
}
