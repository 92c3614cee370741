/*
 * Supplies the three-column GridLayoutManager from SortModule.provideRightLayoutManager as a
 * RecyclerView.LayoutManager. get() refuses a null result, and the static proxy calls the module
 * method directly.
 */
package com.jalvevo.enforcement.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortModule_ProvideRightLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final SortModule module;

  public SortModule_ProvideRightLayoutManagerFactory(SortModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // provideRightLayoutManager constructs a new GridLayoutManager per invocation, so each get()
    // here yields a distinct instance.
    return Preconditions.checkNotNull(
        module.provideRightLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(SortModule module) {
    return new SortModule_ProvideRightLayoutManagerFactory(module);
  }

  /** Proxies {@link SortModule#provideRightLayoutManager()}. */
  public static RecyclerView.LayoutManager proxyProvideRightLayoutManager(SortModule instance) {
    return instance.provideRightLayoutManager();
  }
}
