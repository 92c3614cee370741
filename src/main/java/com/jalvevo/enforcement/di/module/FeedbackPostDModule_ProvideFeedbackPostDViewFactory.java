/*
 * Turns FeedbackPostDModule's view method into a Dagger Factory. Each get call returns the
 * module's stored view, failing if it is null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FeedbackPostDContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackPostDModule_ProvideFeedbackPostDViewFactory implements Factory<FeedbackPostDContract.View> {
    private final FeedbackPostDModule module;

    public FeedbackPostDModule_ProvideFeedbackPostDViewFactory(FeedbackPostDModule module) {
        this.module = module;
    }

    @Override
    public FeedbackPostDContract.View get() {
        // The module hands back the view from its constructor, so this throws the
        // NullPointerException below exactly when that constructor got null.
        return Preconditions.checkNotNull(
                module.provideFeedbackPostDView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedbackPostDContract.View> create(FeedbackPostDModule module) {
        return new FeedbackPostDModule_ProvideFeedbackPostDViewFactory(module);
    }

    /**
     * Same module call as get, but a null view is returned instead of rejected.
     */
    public static FeedbackPostDContract.View proxyProvideFeedbackPostDView(FeedbackPostDModule instance) {
        return instance.provideFeedbackPostDView();
    }
}
