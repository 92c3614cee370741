/*
 * Dagger module for the expired-evidence list screen. It binds the View given at construction, and
 * the injected ExpiredEvidenceListModel as the contract Model, both activity-scoped.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceListContract;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidenceListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ExpiredEvidenceListModule {
    private ExpiredEvidenceListContract.View view;

    /**
     * 构建ExpiredEvidenceListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ExpiredEvidenceListModule(ExpiredEvidenceListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpiredEvidenceListContract.View provideExpiredEvidenceListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ExpiredEvidenceListContract.Model provideExpiredEvidenceListModel(ExpiredEvidenceListModel model) {
        // Passes the injected model through unchanged under its contract type.
        return model;
    }

}
