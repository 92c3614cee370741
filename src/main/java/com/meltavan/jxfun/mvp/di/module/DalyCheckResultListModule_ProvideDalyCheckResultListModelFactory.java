/*
 * Dagger factory producing DalyCheckResultListContract.Model: get() asks modelProvider for a
 * DalyCheckResultListModel, passes it to DalyCheckResultListModule.provideDalyCheckResultListModel
 * and rejects null. create wraps the constructor, and the static proxy calls the module method
 * directly.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.DalyCheckResultListContract;
import com.meltavan.jxfun.mvp.model.DalyCheckResultListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DalyCheckResultListModule_ProvideDalyCheckResultListModelFactory implements Factory<DalyCheckResultListContract.Model> {
    private final DalyCheckResultListModule module;
    /**
     * Consulted on every get() call, because this factory holds no model between calls.
     */
    private final Provider<DalyCheckResultListModel> modelProvider;

    public DalyCheckResultListModule_ProvideDalyCheckResultListModelFactory(DalyCheckResultListModule module, Provider<DalyCheckResultListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DalyCheckResultListContract.Model get() {
        // Throws NullPointerException with this message when the module hands back null.
        return Preconditions.checkNotNull(
                module.provideDalyCheckResultListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DalyCheckResultListContract.Model> create(DalyCheckResultListModule module, Provider<DalyCheckResultListModel> modelProvider) {
        // Stores the arguments only; the provider is not called until get().
        return new DalyCheckResultListModule_ProvideDalyCheckResultListModelFactory(module, modelProvider);
    }

    /** Proxies {@link DalyCheckResultListModule#provideDalyCheckResultListModel(DalyCheckResultListModel)}. */
    public static DalyCheckResultListContract.Model proxyProvideDalyCheckResultListModel(DalyCheckResultListModule instance, DalyCheckResultListModel model) {
        // Calls the module without the null check that get() performs.
        return instance.provideDalyCheckResultListModel(model);
    }
}
