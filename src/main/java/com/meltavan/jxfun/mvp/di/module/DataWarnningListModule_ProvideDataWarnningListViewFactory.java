/*
 * Dagger factory that returns the DataWarnningListContract.View stored in a DataWarnningListModule
 * and throws when that view is null.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.DataWarnningListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataWarnningListModule_ProvideDataWarnningListViewFactory implements Factory<DataWarnningListContract.View> {
    private final DataWarnningListModule module;

    public DataWarnningListModule_ProvideDataWarnningListViewFactory(DataWarnningListModule module) {
        this.module = module;
    }

    @Override
    public DataWarnningListContract.View get() {
        // The module gives back its constructor argument, so a module created with null makes this
        // throw NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDataWarnningListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataWarnningListContract.View> create(DataWarnningListModule module) {
        // Only wraps the module; the view is fetched when get() runs.
        return new DataWarnningListModule_ProvideDataWarnningListViewFactory(module);
    }

    /** Proxies {@link DataWarnningListModule#provideDataWarnningListView()}. */
    public static DataWarnningListContract.View proxyProvideDataWarnningListView(DataWarnningListModule instance) {
        // Unlike get(), this performs no null check.
        return instance.provideDataWarnningListView();
    }
}
