/*
 * Provides FeedbackPostDContract.Model to Dagger by delegating to FeedbackPostDModule. Each get
 * call draws a FeedbackPostDModel from the provider, passes it through the module's model method,
 * which returns it as is, and throws if the result is null.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FeedbackPostDContract;
import com.jalvevo.enforcement.mvp.model.FeedbackPostDModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackPostDModule_ProvideFeedbackPostDModelFactory implements Factory<FeedbackPostDContract.Model> {
    private final FeedbackPostDModule module;
    private final Provider<FeedbackPostDModel> modelProvider;

    public FeedbackPostDModule_ProvideFeedbackPostDModelFactory(FeedbackPostDModule module,
                                                                Provider<FeedbackPostDModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FeedbackPostDContract.Model get() {
        // The module echoes its argument, so the NullPointerException with the message below
        // happens only when modelProvider.get() returns null. The provider is called on every get.
        return Preconditions.checkNotNull(
                module.provideFeedbackPostDModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedbackPostDContract.Model> create(FeedbackPostDModule module,
                                                             Provider<FeedbackPostDModel> modelProvider) {
        return new FeedbackPostDModule_ProvideFeedbackPostDModelFactory(module, modelProvider);
    }

    /**
     * Direct module call for a caller that already holds a model. It skips both the provider and
     * the null check.
     */
    public static FeedbackPostDContract.Model proxyProvideFeedbackPostDModel(FeedbackPostDModule instance,
                                                                             FeedbackPostDModel model) {
        return instance.provideFeedbackPostDModel(model);
    }
}
