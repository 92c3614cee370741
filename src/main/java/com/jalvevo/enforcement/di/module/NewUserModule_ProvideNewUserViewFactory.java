/*
 * Supplies NewUserContract.View to Dagger by returning the view held by NewUserModule, failing
 * fast on null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.NewUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewUserModule_ProvideNewUserViewFactory
    implements Factory<NewUserContract.View> {
  private final NewUserModule module;

  public NewUserModule_ProvideNewUserViewFactory(NewUserModule module) {
    this.module = module;
  }

  @Override
  public NewUserContract.View get() {
    // provideNewUserView returns the constructor argument, so a module built with a null view
    // makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNewUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewUserContract.View> create(NewUserModule module) {
    return new NewUserModule_ProvideNewUserViewFactory(module);
  }

  /** Proxies {@link NewUserModule#provideNewUserView()}. */
  public static NewUserContract.View proxyProvideNewUserView(NewUserModule instance) {
    // Skips the null check that get() applies, so a null view passes through.
    return instance.provideNewUserView();
  }
}
