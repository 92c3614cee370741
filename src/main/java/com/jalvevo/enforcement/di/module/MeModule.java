/*
 * Binds the MeContract.View passed in at construction and exposes an injected MeModel as
 * MeContract.Model, both under @ActivityScope.
 */
package com.jalvevo.enforcement.di.module;

import com.jalvevo.enforcement.mvp.contract.MeContract;
import com.jalvevo.enforcement.mvp.model.MeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 在关于我的地方
 */
@dagger.Module
public class MeModule {
    private MeContract.View view;

    /**
     * 构建MeModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideMeView()}
     *
     * @param view
     */
    public MeModule(MeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MeContract.View provideMeView() {
        // Returns the same instance given to the constructor, so a null view passed in comes back
        // as null.
        return this.view;
    }


    @ActivityScope
    @Provides
    MeContract.Model provideMeModel(MeModel model) {
        return model;
    }


}
