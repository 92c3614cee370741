/*
 * Wraps ExpiredEvidenceModule's view-providing method in a Dagger Factory. Each get call asks the
 * held module for its ExpiredEvidenceContract.View and rejects a null answer.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpiredEvidenceModule_ProvideExpiredEvidenceViewFactory implements Factory<ExpiredEvidenceContract.View> {
    private final ExpiredEvidenceModule module;

    public ExpiredEvidenceModule_ProvideExpiredEvidenceViewFactory(ExpiredEvidenceModule module) {
        this.module = module;
    }

    @Override
    public ExpiredEvidenceContract.View get() {
        // A null view from the module stops here as a NullPointerException carrying the message
        // below, instead of reaching the class that injects the view.
        return Preconditions.checkNotNull(
                module.provideExpiredEvidenceView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExpiredEvidenceContract.View> create(ExpiredEvidenceModule module) {
        return new ExpiredEvidenceModule_ProvideExpiredEvidenceViewFactory(module);
    }

    /**
     * Makes the same module call as get, but without the null check.
     */
    public static ExpiredEvidenceContract.View proxyProvideExpiredEvidenceView(ExpiredEvidenceModule instance) {
        return instance.provideExpiredEvidenceView();
    }
}
