/*
 * Dagger factory for FoodWarnningListContract.Model: get() draws a FoodWarnningListModel from
 * modelProvider, passes it to FoodWarnningListModule.provideFoodWarnningListModel and rejects
 * null. create stands in for the constructor, and the static proxy calls the module method without
 * checking.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.FoodWarnningListContract;
import com.meltavan.jxfun.mvp.model.FoodWarnningListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FoodWarnningListModule_ProvideFoodWarnningListModelFactory implements Factory<FoodWarnningListContract.Model> {
    private final FoodWarnningListModule module;
    /**
     * Asked on every get() call, since no model is kept between calls.
     */
    private final Provider<FoodWarnningListModel> modelProvider;

    public FoodWarnningListModule_ProvideFoodWarnningListModelFactory(FoodWarnningListModule module, Provider<FoodWarnningListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FoodWarnningListContract.Model get() {
        // Throws NullPointerException with this message when the module yields null.
        return Preconditions.checkNotNull(
                module.provideFoodWarnningListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FoodWarnningListContract.Model> create(FoodWarnningListModule module, Provider<FoodWarnningListModel> modelProvider) {
        // Stores both arguments; no call is made until get().
        return new FoodWarnningListModule_ProvideFoodWarnningListModelFactory(module, modelProvider);
    }

    /** Proxies {@link FoodWarnningListModule#provideFoodWarnningListModel(FoodWarnningListModel)}. */
    public static FoodWarnningListContract.Model proxyProvideFoodWarnningListModel(FoodWarnningListModule instance, FoodWarnningListModel model) {
        // Does not apply the null check used in get().
        return instance.provideFoodWarnningListModel(model);
    }
}
