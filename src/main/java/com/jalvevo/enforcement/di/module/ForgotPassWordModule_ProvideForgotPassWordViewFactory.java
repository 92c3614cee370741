/*
 * Supplies the ForgotPassWordContract.View binding from
 * ForgotPassWordModule.provideForgotPassWordView, which needs no inputs. get null-checks the
 * module's answer, create wraps a module, and the static proxy calls the module method without the
 * check.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ForgotPassWordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPassWordModule_ProvideForgotPassWordViewFactory implements Factory<ForgotPassWordContract.View> {
  private final ForgotPassWordModule module;

  public ForgotPassWordModule_ProvideForgotPassWordViewFactory(ForgotPassWordModule module) {
    this.module = module;
  }

  @Override
  public ForgotPassWordContract.View get() {
    // If the module was built with a null view, the NullPointerException surfaces here with this
    // message.
    return Preconditions.checkNotNull(
        module.provideForgotPassWordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPassWordContract.View> create(ForgotPassWordModule module) {
    return new ForgotPassWordModule_ProvideForgotPassWordViewFactory(module);
  }

  /** Proxies {@link ForgotPassWordModule#provideForgotPassWordView()}. */
  public static ForgotPassWordContract.View proxyProvideForgotPassWordView(ForgotPassWordModule instance) {
    return instance.provideForgotPassWordView();
  }
}
