/*
 * Dagger factory for DataWarnningListContract.Model: get() obtains a DataWarnningListModel from
 * modelProvider, routes it through DataWarnningListModule.provideDataWarnningListModel and refuses
 * a null result. create is a static alias of the constructor, and the proxy reaches the module
 * method with no check.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.DataWarnningListContract;
import com.meltavan.jxfun.mvp.model.DataWarnningListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataWarnningListModule_ProvideDataWarnningListModelFactory implements Factory<DataWarnningListContract.Model> {
    private final DataWarnningListModule module;
    /**
     * Called again on each get(); this class stores no model.
     */
    private final Provider<DataWarnningListModel> modelProvider;

    public DataWarnningListModule_ProvideDataWarnningListModelFactory(DataWarnningListModule module, Provider<DataWarnningListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DataWarnningListContract.Model get() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideDataWarnningListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataWarnningListContract.Model> create(DataWarnningListModule module, Provider<DataWarnningListModel> modelProvider) {
        // Holds the module and provider without calling either.
        return new DataWarnningListModule_ProvideDataWarnningListModelFactory(module, modelProvider);
    }

    /** Proxies {@link DataWarnningListModule#provideDataWarnningListModel(DataWarnningListModel)}. */
    public static DataWarnningListContract.Model proxyProvideDataWarnningListModel(DataWarnningListModule instance, DataWarnningListModel model) {
        // Omits the null check that get() applies.
        return instance.provideDataWarnningListModel(model);
    }
}
