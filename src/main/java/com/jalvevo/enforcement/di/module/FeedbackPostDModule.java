/*
 * Dagger module for the FeedbackPostD screen. It returns the View it was built with and exposes
 * FeedbackPostDModel under the contract's Model interface.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.FeedbackPostDContract;
import com.jalvevo.enforcement.mvp.model.FeedbackPostDModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FeedbackPostDModule {
    private FeedbackPostDContract.View view;

    /**
     * 构建FeedbackPostDModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FeedbackPostDModule(FeedbackPostDContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedbackPostDContract.View provideFeedbackPostDView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged to bind the concrete model to the interface, so Dagger needs
     * its own way to construct FeedbackPostDModel.
     */
    @ActivityScope
    @Provides
    FeedbackPostDContract.Model provideFeedbackPostDModel(FeedbackPostDModel model) {
        return model;
    }
}
