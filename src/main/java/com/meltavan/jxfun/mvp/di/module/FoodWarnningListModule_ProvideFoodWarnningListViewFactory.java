/*
 * Dagger factory that supplies the FoodWarnningListContract.View held by a FoodWarnningListModule
 * and rejects a null view.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.FoodWarnningListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoodWarnningListModule_ProvideFoodWarnningListViewFactory implements Factory<FoodWarnningListContract.View> {
    private final FoodWarnningListModule module;

    public FoodWarnningListModule_ProvideFoodWarnningListViewFactory(FoodWarnningListModule module) {
        this.module = module;
    }

    @Override
    public FoodWarnningListContract.View get() {
        // The module returns whatever was passed to its constructor, so a null argument there
        // makes this throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideFoodWarnningListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FoodWarnningListContract.View> create(FoodWarnningListModule module) {
        // Just wraps the module; the view is read later, in get().
        return new FoodWarnningListModule_ProvideFoodWarnningListViewFactory(module);
    }

    /** Proxies {@link FoodWarnningListModule#provideFoodWarnningListView()}. */
    public static FoodWarnningListContract.View proxyProvideFoodWarnningListView(FoodWarnningListModule instance) {
        // This path skips the null check in get().
        return instance.provideFoodWarnningListView();
    }
}
