/*
 * Dagger module for the expired-evidence license screen. It binds the View supplied at
 * construction, and the injected ExpiredEvidenceLicenseActivityModel as its contract Model, both
 * with activity scope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.ExpiredEvidenceLicenseActivityContract;
import com.jalvevo.enforcement.mvp.model.ExpiredEvidenceLicenseActivityModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ExpiredEvidenceLicenseActivityModule {
    private ExpiredEvidenceLicenseActivityContract.View view;

    /**
     * 构建ExpiredEvidenceLicenseActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ExpiredEvidenceLicenseActivityModule(ExpiredEvidenceLicenseActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpiredEvidenceLicenseActivityContract.View provideExpiredEvidenceLicenseActivityView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ExpiredEvidenceLicenseActivityContract.Model provideExpiredEvidenceLicenseActivityModel(ExpiredEvidenceLicenseActivityModel model) {
        // Returns the injected object unchanged, just typed as the contract.
        return model;
    }

}
