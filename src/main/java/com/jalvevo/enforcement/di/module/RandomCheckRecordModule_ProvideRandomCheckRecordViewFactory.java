/*
 * Provides RandomCheckRecordContract.View by calling the held module's view method on each get()
 * and rejecting a null result.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.RandomCheckRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RandomCheckRecordModule_ProvideRandomCheckRecordViewFactory implements Factory<RandomCheckRecordContract.View> {
  private final RandomCheckRecordModule module;

  public RandomCheckRecordModule_ProvideRandomCheckRecordViewFactory(
      RandomCheckRecordModule module) {
    this.module = module;
  }

  @Override
  public RandomCheckRecordContract.View get() {
    // The module returns its stored view field, so a module built with null makes this throw
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideRandomCheckRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RandomCheckRecordContract.View> create(RandomCheckRecordModule module) {
    return new RandomCheckRecordModule_ProvideRandomCheckRecordViewFactory(module);
  }

  /**
   * Proxies {@link RandomCheckRecordModule#provideRandomCheckRecordView()}.
   */
  public static RandomCheckRecordContract.View proxyProvideRandomCheckRecordView(
      RandomCheckRecordModule instance) {
    // Bypasses the null check in get() and returns the module's view as is.
    return instance.provideRandomCheckRecordView();
  }
}
