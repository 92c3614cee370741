/*
 * Supplies PushTaskListContract.View to Dagger by returning the view stored in PushTaskListModule,
 * throwing NullPointerException if it is null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.PushTaskListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushTaskListModule_ProvidePushTaskListViewFactory
    implements Factory<PushTaskListContract.View> {
  private final PushTaskListModule module;

  public PushTaskListModule_ProvidePushTaskListViewFactory(PushTaskListModule module) {
    this.module = module;
  }

  @Override
  public PushTaskListContract.View get() {
    // Returns the same view the module was built with on every call; the layout manager binding
    // reads that same view for its context.
    return Preconditions.checkNotNull(
        module.providePushTaskListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushTaskListContract.View> create(PushTaskListModule module) {
    return new PushTaskListModule_ProvidePushTaskListViewFactory(module);
  }

  /** Proxies {@link PushTaskListModule#providePushTaskListView()}. */
  public static PushTaskListContract.View proxyProvidePushTaskListView(PushTaskListModule instance) {
    // Skips the null check that get() applies.
    return instance.providePushTaskListView();
  }
}
