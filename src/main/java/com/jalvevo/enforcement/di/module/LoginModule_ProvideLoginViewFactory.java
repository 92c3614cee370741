/*
 * Exposes LoginModule.provideLoginView through the Factory interface, so the LoginContract.View is
 * obtained by calling get().
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // A null view from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link LoginModule#provideLoginView()}. */
  public static LoginContract.View proxyProvideLoginView(LoginModule instance) {
    // There is no null check here, unlike in get().
    return instance.provideLoginView();
  }
}
