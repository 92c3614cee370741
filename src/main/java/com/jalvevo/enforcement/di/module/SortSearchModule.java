/*
 * Dagger module for sort search that returns the constructor's View as the contract View and the
 * injected SortSearchModel as the contract Model. Each provider method is marked @ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.SortSearchContract;
import com.jalvevo.enforcement.mvp.model.SortSearchModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SortSearchModule {
    private SortSearchContract.View view;

    /**
     * 构建SortSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SortSearchModule(SortSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SortSearchContract.View provideSortSearchView() {
        // Hands back the stored field itself, the same object on every call.
        return this.view;
    }

    @ActivityScope
    @Provides
    SortSearchContract.Model provideSortSearchModel(SortSearchModel model) {
        return model;
    }
}
