/*
 * Dagger factory that returns the CaseListContract.View held by a CaseListModule and refuses a
 * null view.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.CaseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaseListModule_ProvideCaseListViewFactory implements Factory<CaseListContract.View> {
    private final CaseListModule module;

    public CaseListModule_ProvideCaseListViewFactory(CaseListModule module) {
        this.module = module;
    }

    @Override
    public CaseListContract.View get() {
        // The module returns the view given to its constructor, so a module built with null makes
        // this throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideCaseListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CaseListContract.View> create(CaseListModule module) {
        return new CaseListModule_ProvideCaseListViewFactory(module);
    }

    /** Proxies {@link CaseListModule#provideCaseListView()}. */
    public static CaseListContract.View proxyProvideCaseListView(CaseListModule instance) {
        // Unlike get(), this path has no null check.
        return instance.provideCaseListView();
    }
}
