/*
 * Supplies the New3PartUserContract.View binding: get() asks the module for its view and throws
 * NullPointerException if that is null, so a null view fails at injection time rather than later.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.New3PartUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class New3PartUserModule_ProvideNew3PartUserViewFactory
    implements Factory<New3PartUserContract.View> {
  private final New3PartUserModule module;

  public New3PartUserModule_ProvideNew3PartUserViewFactory(New3PartUserModule module) {
    this.module = module;
  }

  @Override
  public New3PartUserContract.View get() {
    // Nothing is cached here; every get() calls the module again.
    return Preconditions.checkNotNull(
        module.provideNew3PartUserView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<New3PartUserContract.View> create(New3PartUserModule module) {
    return new New3PartUserModule_ProvideNew3PartUserViewFactory(module);
  }

  /** Proxies {@link New3PartUserModule#provideNew3PartUserView()}. */
  public static New3PartUserContract.View proxyProvideNew3PartUserView(New3PartUserModule instance) {
    // Unlike get(), returns the module's value without a null check.
    return instance.provideNew3PartUserView();
  }
}
