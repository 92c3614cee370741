/*
 * Dagger module for the expired-evidence screen. It binds the View supplied at construction, and
 * the injected ExpiredEvidenceModel as the contract Model, both under activity scope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceContract;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidenceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ExpiredEvidenceModule {
    private ExpiredEvidenceContract.View view;

    /**
     * 构建ExpiredEvidenceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ExpiredEvidenceModule(ExpiredEvidenceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpiredEvidenceContract.View provideExpiredEvidenceView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ExpiredEvidenceContract.Model provideExpiredEvidenceModel(ExpiredEvidenceModel model) {
        // Returns the injected model unchanged, only typed as the contract interface.
        return model;
    }

}
