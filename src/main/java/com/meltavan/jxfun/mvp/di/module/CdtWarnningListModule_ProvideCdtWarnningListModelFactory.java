/*
 * Dagger factory for CdtWarnningListContract.Model: get() fetches a CdtWarnningListModel from
 * modelProvider, hands it to CdtWarnningListModule.provideCdtWarnningListModel and checks that the
 * result is non-null. create is a static shortcut for the constructor, and the proxy invokes the
 * module method without the check.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.CdtWarnningListContract;
import com.meltavan.jxfun.mvp.model.CdtWarnningListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CdtWarnningListModule_ProvideCdtWarnningListModelFactory implements Factory<CdtWarnningListContract.Model> {
    private final CdtWarnningListModule module;
    /**
     * Queried on each get() call; nothing is cached here.
     */
    private final Provider<CdtWarnningListModel> modelProvider;

    public CdtWarnningListModule_ProvideCdtWarnningListModelFactory(CdtWarnningListModule module, Provider<CdtWarnningListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CdtWarnningListContract.Model get() {
        // Fails with NullPointerException carrying this message when the module returns null.
        return Preconditions.checkNotNull(
                module.provideCdtWarnningListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CdtWarnningListContract.Model> create(CdtWarnningListModule module, Provider<CdtWarnningListModel> modelProvider) {
        // Only stores the module and provider; neither is called until get().
        return new CdtWarnningListModule_ProvideCdtWarnningListModelFactory(module, modelProvider);
    }

    /** Proxies {@link CdtWarnningListModule#provideCdtWarnningListModel(CdtWarnningListModel)}. */
    public static CdtWarnningListContract.Model proxyProvideCdtWarnningListModel(CdtWarnningListModule instance, CdtWarnningListModel model) {
        // Skips the null check that get() applies.
        return instance.provideCdtWarnningListModel(model);
    }
}
