/*
 * Dagger module for the expired-evidence-post screen. It hands out the View given to its
 * constructor and exposes ExpiredEvidencePostModel as the contract's Model interface.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidencePostContract;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidencePostModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ExpiredEvidencePostModule {
    private ExpiredEvidencePostContract.View view;

    /**
     * 构建ExpiredEvidencePostModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ExpiredEvidencePostModule(ExpiredEvidencePostContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpiredEvidencePostContract.View provideExpiredEvidencePostView() {
        return this.view;
    }

    /**
     * Returns the injected argument unchanged to bind the interface to the concrete class, so
     * Dagger must be able to build ExpiredEvidencePostModel itself.
     */
    @ActivityScope
    @Provides
    ExpiredEvidencePostContract.Model provideExpiredEvidencePostModel(ExpiredEvidencePostModel model) {
        return model;
    }
}
