/*
 * Dagger module for the LawList screen that returns the LawListContract.View given at construction
 * and exposes LawListModel as LawListContract.Model.
 */
package com.meltavan.jxfun.mvp.di.module;

import com.meltavan.jxfun.mvp.contract.LawListContract;
import com.meltavan.jxfun.mvp.model.LawListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LawListModule {
    /**
     * Handed out unchanged by provideLawListView and never replaced after construction.
     */
    private LawListContract.View view;

    /**
     * 构建LawListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LawListModule(LawListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LawListContract.View provideLawListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LawListContract.Model provideLawListModel(LawListModel model) {
        // Binds the concrete model to the contract type, with Dagger supplying the LawListModel
        // argument.
        return model;
    }
}
