/*
 * Dagger factory that supplies the CdtWarnningListContract.View stored in a CdtWarnningListModule
 * and throws if that view is null.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.CdtWarnningListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CdtWarnningListModule_ProvideCdtWarnningListViewFactory implements Factory<CdtWarnningListContract.View> {
    private final CdtWarnningListModule module;

    public CdtWarnningListModule_ProvideCdtWarnningListViewFactory(CdtWarnningListModule module) {
        this.module = module;
    }

    @Override
    public CdtWarnningListContract.View get() {
        // The module returns its constructor argument, so a module built with a null view makes
        // this throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideCdtWarnningListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CdtWarnningListContract.View> create(CdtWarnningListModule module) {
        // Just wraps the module; the view is read only when get() runs.
        return new CdtWarnningListModule_ProvideCdtWarnningListViewFactory(module);
    }

    /** Proxies {@link CdtWarnningListModule#provideCdtWarnningListView()}. */
    public static CdtWarnningListContract.View proxyProvideCdtWarnningListView(CdtWarnningListModule instance) {
        // No null check here, unlike get().
        return instance.provideCdtWarnningListView();
    }
}
