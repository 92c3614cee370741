/*
 * Dagger module for the case list screen that provides the CaseListContract.View passed to its
 * constructor and exposes CaseListModel as CaseListContract.Model.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.CaseListContract;
import com.meltavan.jxfun.mvp.model.CaseListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CaseListModule {
    /**
     * Returned unchanged by provideCaseListView; if it is null, the view factory's null check
     * throws.
     */
    private CaseListContract.View view;

    /**
     * 构建CaseListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CaseListModule(CaseListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CaseListContract.View provideCaseListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CaseListContract.Model provideCaseListModel(CaseListModel model) {
        // Binds the concrete model to the contract type; Dagger supplies the CaseListModel
        // argument.
        return model;
    }
}
