/*
 * Dagger factory that returns the DalyCheckResultListContract.View held by a
 * DalyCheckResultListModule and rejects a null view.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.DalyCheckResultListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DalyCheckResultListModule_ProvideDalyCheckResultListViewFactory implements Factory<DalyCheckResultListContract.View> {
    private final DalyCheckResultListModule module;

    public DalyCheckResultListModule_ProvideDalyCheckResultListViewFactory(DalyCheckResultListModule module) {
        this.module = module;
    }

    @Override
    public DalyCheckResultListContract.View get() {
        // Because the module returns its constructor argument unchanged, constructing the module
        // with null makes this throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDalyCheckResultListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DalyCheckResultListContract.View> create(DalyCheckResultListModule module) {
        // Equivalent to calling the constructor; nothing is read from the module yet.
        return new DalyCheckResultListModule_ProvideDalyCheckResultListViewFactory(module);
    }

    /** Proxies {@link DalyCheckResultListModule#provideDalyCheckResultListView()}. */
    public static DalyCheckResultListContract.View proxyProvideDalyCheckResultListView(DalyCheckResultListModule instance) {
        // Bypasses the null check applied in get().
        return instance.provideDalyCheckResultListView();
    }
}
