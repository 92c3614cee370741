/*
 * Hands out the CheckRecordContentContract.View stored in a CheckRecordContentModule. Each get
 * call reads the module's view field through provideCheckRecordContentView, so every call returns
 * the object the module was constructed with. The create method wraps a module in a factory, and
 * the static proxy reads the view without any null check.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.CheckRecordContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckRecordContentModule_ProvideCheckRecordContentViewFactory
    implements Factory<CheckRecordContentContract.View> {
  private final CheckRecordContentModule module;

  public CheckRecordContentModule_ProvideCheckRecordContentViewFactory(
      CheckRecordContentModule module) {
    this.module = module;
  }

  @Override
  public CheckRecordContentContract.View get() {
    // A module built with a null view makes this throw.
    return Preconditions.checkNotNull(
        module.provideCheckRecordContentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckRecordContentContract.View> create(
      CheckRecordContentModule module) {
    return new CheckRecordContentModule_ProvideCheckRecordContentViewFactory(module);
  }
  public static CheckRecordContentContract.View proxyProvideCheckRecordContentView(
      CheckRecordContentModule instance) {
    return instance.provideCheckRecordContentView();
  }
}
