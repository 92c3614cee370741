/*
 * Supplies the InfomationDetailContract.View binding from
 * InfomationDetailModule.provideInfomationDetailView, which needs no inputs. get checks for null,
 * create wraps a module, and the static proxy calls the module method without the check.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.InfomationDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfomationDetailModule_ProvideInfomationDetailViewFactory implements Factory<InfomationDetailContract.View> {
  private final InfomationDetailModule module;

  public InfomationDetailModule_ProvideInfomationDetailViewFactory(InfomationDetailModule module) {
    this.module = module;
  }

  @Override
  public InfomationDetailContract.View get() {
    // If the module holds a null view, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideInfomationDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfomationDetailContract.View> create(InfomationDetailModule module) {
    return new InfomationDetailModule_ProvideInfomationDetailViewFactory(module);
  }

  /** Proxies {@link InfomationDetailModule#provideInfomationDetailView()}. */
  public static InfomationDetailContract.View proxyProvideInfomationDetailView(
      InfomationDetailModule instance) {
    return instance.provideInfomationDetailView();
  }
}
