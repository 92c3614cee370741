/*
 * Supplies the ExpiredEvidenceContract.Model binding through Dagger's Factory interface by
 * delegating to ExpiredEvidenceModule. Each get call first pulls an ExpiredEvidenceModel from the
 * given provider, then passes it to the module's provide method, then rejects a null result. The
 * module and provider are fixed at construction, so one factory always reads from the same pair.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceContract;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidenceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpiredEvidenceModule_ProvideExpiredEvidenceModelFactory implements Factory<ExpiredEvidenceContract.Model> {
    private final ExpiredEvidenceModule module;
    private final Provider<ExpiredEvidenceModel> modelProvider;

    public ExpiredEvidenceModule_ProvideExpiredEvidenceModelFactory(ExpiredEvidenceModule module,
                                                                    Provider<ExpiredEvidenceModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ExpiredEvidenceContract.Model get() {
        // The provider runs before the module method on every call, and this factory keeps no
        // instance of its own, so any reuse comes from the provider. A null from the module throws
        // a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideExpiredEvidenceModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExpiredEvidenceContract.Model> create(ExpiredEvidenceModule module,
                                                                Provider<ExpiredEvidenceModel> modelProvider) {
        return new ExpiredEvidenceModule_ProvideExpiredEvidenceModelFactory(module, modelProvider);
    }

    /**
     * Calls the module method directly with a model the caller already has, skipping the provider
     * and the null check.
     */
    public static ExpiredEvidenceContract.Model proxyProvideExpiredEvidenceModel(
            ExpiredEvidenceModule instance, ExpiredEvidenceModel model) {
        return instance.provideExpiredEvidenceModel(model);
    }
}
