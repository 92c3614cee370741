/*
 * Exposes ExpiredEvidencePostModule's view method as a Dagger Factory. Each get call returns the
 * view the module holds after checking that it is not null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidencePostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpiredEvidencePostModule_ProvideExpiredEvidencePostViewFactory implements Factory<ExpiredEvidencePostContract.View> {
    private final ExpiredEvidencePostModule module;

    public ExpiredEvidencePostModule_ProvideExpiredEvidencePostViewFactory(ExpiredEvidencePostModule module) {
        this.module = module;
    }

    @Override
    public ExpiredEvidencePostContract.View get() {
        // provideExpiredEvidencePostView returns the view passed to the module's constructor. So
        // this throws a NullPointerException with the message below exactly when that constructor
        // received null.
        return Preconditions.checkNotNull(
                module.provideExpiredEvidencePostView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExpiredEvidencePostContract.View> create(ExpiredEvidencePostModule module) {
        return new ExpiredEvidencePostModule_ProvideExpiredEvidencePostViewFactory(module);
    }

    /**
     * Returns the module's view with no null check, so a null view passes through.
     */
    public static ExpiredEvidencePostContract.View proxyProvideExpiredEvidencePostView(ExpiredEvidencePostModule instance) {
        return instance.provideExpiredEvidencePostView();
    }
}
