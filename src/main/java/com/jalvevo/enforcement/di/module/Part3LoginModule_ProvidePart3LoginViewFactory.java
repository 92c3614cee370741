/*
 * Supplies Part3LoginContract.View to Dagger by returning the view held in Part3LoginModule,
 * throwing NullPointerException if it is null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.Part3LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Part3LoginModule_ProvidePart3LoginViewFactory
    implements Factory<Part3LoginContract.View> {
  private final Part3LoginModule module;

  public Part3LoginModule_ProvidePart3LoginViewFactory(Part3LoginModule module) {
    this.module = module;
  }

  @Override
  public Part3LoginContract.View get() {
    // Each call returns the same view object the module was built with, so a null one fails every
    // time.
    return Preconditions.checkNotNull(
        module.providePart3LoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Part3LoginContract.View> create(Part3LoginModule module) {
    return new Part3LoginModule_ProvidePart3LoginViewFactory(module);
  }

  /** Proxies {@link Part3LoginModule#providePart3LoginView()}. */
  public static Part3LoginContract.View proxyProvidePart3LoginView(Part3LoginModule instance) {
    // Returns the module's view with no null check, so a null passes through.
    return instance.providePart3LoginView();
  }}
