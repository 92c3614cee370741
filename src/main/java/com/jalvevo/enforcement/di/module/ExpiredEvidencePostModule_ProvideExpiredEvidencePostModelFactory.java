/*
 * Supplies ExpiredEvidencePostContract.Model to Dagger by running ExpiredEvidencePostModule's
 * model method on a model taken from the given provider. Each get call takes a fresh value from
 * the provider, lets the module return it as the interface type, and fails on null. The static
 * create method builds a new factory for each module and provider pair.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidencePostContract;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidencePostModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpiredEvidencePostModule_ProvideExpiredEvidencePostModelFactory implements Factory<ExpiredEvidencePostContract.Model> {
    private final ExpiredEvidencePostModule module;
    private final Provider<ExpiredEvidencePostModel> modelProvider;

    public ExpiredEvidencePostModule_ProvideExpiredEvidencePostModelFactory(ExpiredEvidencePostModule module,
                                                                            Provider<ExpiredEvidencePostModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ExpiredEvidencePostContract.Model get() {
        // provideExpiredEvidencePostModel returns its argument unchanged, so this check fails only
        // when modelProvider.get() yields null. The provider is asked again on every get, since
        // this factory stores nothing between calls.
        return Preconditions.checkNotNull(
                module.provideExpiredEvidencePostModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExpiredEvidencePostContract.Model> create(ExpiredEvidencePostModule module,
                                                                    Provider<ExpiredEvidencePostModel> modelProvider) {
        return new ExpiredEvidencePostModule_ProvideExpiredEvidencePostModelFactory(module, modelProvider);
    }

    /**
     * Goes straight to the module with a model the caller supplies. No provider lookup and no null
     * check take place here.
     */
    public static ExpiredEvidencePostContract.Model proxyProvideExpiredEvidencePostModel(
            ExpiredEvidencePostModule instance, ExpiredEvidencePostModel model) {
        return instance.provideExpiredEvidencePostModel(model);
    }
}
