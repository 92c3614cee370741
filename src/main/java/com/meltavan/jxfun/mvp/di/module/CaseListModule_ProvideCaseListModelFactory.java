/*
 * Dagger factory for the case list's CaseListContract.Model: get() takes a CaseListModel from
 * modelProvider, runs it through CaseListModule.provideCaseListModel and rejects a null result.
 * create builds an instance, and the static proxy calls the module method directly.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.CaseListContract;
import com.meltavan.jxfun.mvp.model.CaseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaseListModule_ProvideCaseListModelFactory implements Factory<CaseListContract.Model> {
    private final CaseListModule module;
    /**
     * Asked again on every get() call, because this class keeps no model of its own.
     */
    private final Provider<CaseListModel> modelProvider;

    public CaseListModule_ProvideCaseListModelFactory(CaseListModule module, Provider<CaseListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CaseListContract.Model get() {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideCaseListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CaseListContract.Model> create(CaseListModule module, Provider<CaseListModel> modelProvider) {
        return new CaseListModule_ProvideCaseListModelFactory(module, modelProvider);
    }

    /** Proxies {@link CaseListModule#provideCaseListModel(CaseListModel)}. */
    public static CaseListContract.Model proxyProvideCaseListModel(CaseListModule instance, CaseListModel model) {
        return instance.provideCaseListModel(model);
    }
}
